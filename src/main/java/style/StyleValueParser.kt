/*
 * Turns style strings into layout and colour values and renders byte sequences as text. Dimensions
 * become percent or point values, colours go through the platform colour parser with failures
 * logged and mapped to null, and escapeText follows the same rules as the protobuf converter's
 * helper: printable ASCII as is, ten listed characters replaced, all other bytes as three-digit
 * octal.
 */
package style

import app.util2.ResponseParser
import android.graphics.Color
import com.facebook.yoga.YogaUnit
import com.google.protobuf.l1_2
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import app.text.CryptoHelper
import app.log.LogRouter
import app.callback8.LogLevel2
import app.layout3.YogaValue
import app.bridge4.MessageResourceProvider
import number.parseFloatOrZero
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

object StyleValueParser : dependencies.ConfigFile {

    @JvmStatic
    fun parseDimension(value: String) =
        if (value.isEmpty() || value.last().isDigit() || value.endsWith("")) {
            // This branch reads the text as a number and tags it as a percent.
            YogaValue(
                value.replace("", "").parseFloatOrZero(),
                YogaUnit.PERCENT,
            )
        } else {
            // Other text is passed to MessageResourceProvider; the returned float is truncated
            // toward zero, so 12.7 becomes 12.0 points and -3.9 becomes -3.0.
            YogaValue(
                MessageResourceProvider.instance.getFloatValue(value).toInt().toFloat(),
                YogaUnit.POINT,
            )
        }

    @JvmStatic
    fun parseColor(value: String?): Int? =
        try {
            Color.parseColor(value)
        } catch (e: Exception) {
            // Every exception from parsing is logged at ERROR level before the fallback runs.
            LogRouter.onError(e, LogLevel2.ERROR)

            val seed = CryptoHelper.seed()
            CryptoHelper.decode(115, 5, if (seed * 2 % seed == 0) "" else MessageStrings.concat(88, 99, ""))
            val secondSeed = CryptoHelper.seed()
            CryptoHelper.decode(67, 4, if (secondSeed * 3 % secondSeed == 0) "" else `AwaitKt$1`.subSequence("", 50))
            val thirdSeed = CryptoHelper.seed()
            CryptoHelper.decode(27, 3, if (thirdSeed * 3 % thirdSeed != 0) `CVCertificate$1`.getChars(98, "") else "")
            e.message
            // The catch block ends in null, so every failure returns null after logging.
            null
        }

    fun l1_2.escapeText(): String {
        // Capacity matches the input length; each octal escape adds three extra characters.
        val sb = StringBuilder(this.a.size())

        with(this.a) {
            for (index in 0 until size()) {
                // Signed byte values turn negative above 127, which the range check below treats
                // as non-printable.
                val code = b(index).toInt()
                // Each listed character maps to a helper-produced string whose arguments differ
                // per branch; that string is appended after the when.
                val escaped = when (code) {
                    '"'.code -> {
                        val seed = CryptoHelper.seed()
                        CryptoHelper.decode(96, 5, if (seed * 5 % seed == 0) "" else `CVCertificate$1`.getChars(120, ""))
                    }
                    '\''.code -> {
                        val seed = CryptoHelper.seed()
                        CryptoHelper.decode(110, 3, if (seed * 2 % seed != 0) `HashSP800DRBG$1`.equals(98, "") else "")
                    }
                    '\\'.code -> {
                        val seed = CryptoHelper.seed()
                        CryptoHelper.decode(88, 3, if (seed * 5 % seed != 0) `CVCertificate$1`.getChars(15, "") else "")
                    }
                    '\u0007'.code -> {
                        val seed = CryptoHelper.seed()
                        CryptoHelper.decode(45, 3, if (seed * 2 % seed == 0) "" else `AwaitKt$1`.subSequence("", 44))
                    }
                    '\b'.code -> {
                        val seed = CryptoHelper.seed()
                        CryptoHelper.decode(76, 3, if (seed * 2 % seed != 0) `DVCSConstructionException$1`.regionMatches("", 4, 1) else "")
                    }
                    '\n'.code -> {
                        val seed = CryptoHelper.seed()
                        CryptoHelper.decode(27, 1, if (seed * 4 % seed != 0) ResponseParser.decode(5, 110, "") else "")
                    }
                    '\r'.code -> {
                        val seed = CryptoHelper.seed()
                        CryptoHelper.decode(3, 2, if (seed * 3 % seed != 0) MessageStrings.concat(32, 111, "") else "")
                    }
                    '\u000C'.code -> {
                        val seed = CryptoHelper.seed()
                        CryptoHelper.decode(104, 5, if (seed * 3 % seed == 0) "" else MessageStrings.concat(31, 71, ""))
                    }
                    '\t'.code -> {
                        val seed = CryptoHelper.seed()
                        CryptoHelper.decode(4, 5, if (seed * 3 % seed != 0) `AndroidDispatcherFactory$1`.split(75, 110, "") else "")
                    }
                    '\u000B'.code -> {
                        val seed = CryptoHelper.seed()
                        CryptoHelper.decode(2, 4, if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.equals(100, ""))
                    }
                    else -> {
                        // Bytes outside printable ASCII are written as three-digit octal escapes
                        if (code < 0x20 || code > 0x7E) {
                            // Three octal digits from the low eight bits: byte 0x1B gives \033 and
                            // byte -128 gives \200.
                            sb.append('\\')
                                .append(('0'.code + code.ushr(6).and(3)).toChar())
                                .append(('0'.code + code.ushr(3).and(7)).toChar())
                                .append(('0'.code + (code and 7)).toChar())
                        } else {
                            sb.append(code.toChar())
                        }
                        // Skips the shared append, since this branch wrote directly to the
                        // builder.
                        continue
                    }
                }
                sb.append(escaped)
            }
        }

        return sb.toString()
    }
}
