/*
 * Provides string-to-number parsers and several interface implementations that read and rewrite
 * values through the ConfigurationEngine singleton. The companion parsers are pure functions.
 * parseIntSafe and parseFloatSafe return MIN_VALUE sentinels instead of throwing, while
 * parseIntOrThrow turns any failure into a CodedException. The instance methods get their
 * configuration keys and values from CryptoHelper or DisplayUtils decryption calls, not from
 * readable literals. Logger requests get a NopLogger, and events go to MessageLogger.DEFAULT at
 * DEBUG level.
 */
package app.database

import android.os.Bundle
import android.util.Log
import app.callback8.LogLevel2
import keys.Labeled
import app.config4.ConfigurationEngine
import app.errors.CodedException
import app.log.LogRouter
import app.model7.ContextModel
import app.numbers.DoubleParser
import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import logging.ILoggerFactory
import logging.Logger2 as Logger
import logging2.NopLogger
import app.messaging2.MessageLogger
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import kotlin.math.abs

class NumberLoggerBridge : SessionChannel, ILoggerFactory, Reporter, Labeled, ContextModel {
    /**
     * Returns the shared NopLogger.INSTANCE for every name, null included, and never reads the
     * name.
     */
    override fun getLogger(name: String?): Logger {
        return NopLogger.INSTANCE
    }

    companion object {
        /**
         * Accepts only an optional leading minus followed by decimal digits. Null, empty input, a
         * lone "-", a "+" sign, spaces or any other non-digit all give Integer.MIN_VALUE. A
         * correct parse of "-2147483648" also yields that value, so the two cases can't be told
         * apart.
         */
        @JvmStatic
        fun parseIntSafe(sequence: CharSequence?): Int {
            if (sequence == null) {
                return Integer.MIN_VALUE
            }
            val table: DoubleArray = DoubleParser.table
            val length: Int = sequence.length
            if (length != 0) {
                var index: Int
                var current: Char = sequence[0]
                var accumulated = 0
                val negative: Boolean
                if (current >= '0' && current <= '9') {
                    negative = false
                    index = 0
                } else {
                    negative = current == '-'
                    if (!negative || 1 == length) {
                        return Integer.MIN_VALUE
                    }
                    current = sequence[1]
                    if (current < '0' || current > '9') {
                        return Integer.MIN_VALUE
                    }
                    index = 1
                }
                // Digits are accumulated as a negative value and the sign is applied at the end
                while (true) {
                    // 48 is the code of '0', so each step subtracts the digit's value from the
                    // running total. For "123", next goes -1, -12, -123 and the method returns
                    // 123. For "-5" it returns -5 without negating.
                    val next = 48 - current.code + accumulated
                    if (++index == length) {
                        return if (negative) next else -next
                    }
                    current = sequence[index]
                    // Rejects input once the partial value drops below -214748364, so the
                    // multiplication by ten that follows stays within Int range.
                    if (current < '0' || current > '9' || next < -214748364) {
                        return Integer.MIN_VALUE
                    }
                    accumulated = next * 10
                }
            }
            return Integer.MIN_VALUE
        }

        /**
         * Wraps Integer.parseInt and turns any exception into a CodedException whose code is a
         * decrypted string. The message joins a decrypted prefix, the input text ("null" when
         * absent), a decrypted separator and the original exception message. The last constructor
         * argument is 0.
         */
        @JvmStatic
        fun parseIntOrThrow(text: String?): Int {
            return try {
                Integer.parseInt(text)
            } catch (nfe: Exception) {
                val codeSeed = CryptoHelper.randomInRange()
                val code = CryptoHelper.decryptString(
                    119,
                    3,
                    if (codeSeed * 5 % codeSeed != 0) `CVCertificate$1`.getChars(23, "") else ""
                )
                val prefixSeed = CryptoHelper.randomInRange()
                val message = StringBuilder(
                    CryptoHelper.decryptString(
                        21,
                        1,
                        if (prefixSeed * 4 % prefixSeed == 0) "" else `SignerLocation$1`.copyValueOf("", 22)
                    )
                ).append(text)
                val separatorSeed = CryptoHelper.randomInRange()
                message.append(
                    CryptoHelper.decryptString(
                        109,
                        4,
                        if (separatorSeed * 2 % separatorSeed != 0) ResponseParser.decode(
                            124,
                            76,
                            ""
                        ) else ""
                    )
                ).append(nfe.message)
                throw CodedException(code, message.toString(), 0)
            }
        }

        /**
         * Parses over the whole sequence with DoubleParser.parse and narrows the result to Float.
         * Float.MIN_VALUE, the smallest positive float and not the most negative, serves as the
         * sentinel for null input and for a Double.MIN_VALUE result.
         */
        @JvmStatic
        fun parseFloatSafe(sequence: CharSequence?): Float {
            if (sequence == null) {
                return Float.MIN_VALUE
            }
            val value: Double = DoubleParser.parse(sequence, sequence.length)
            return if (value == Double.MIN_VALUE) {
                Float.MIN_VALUE
            } else if (value == Double.POSITIVE_INFINITY) {
                Float.POSITIVE_INFINITY
            } else if (value == Double.NEGATIVE_INFINITY) {
                Float.NEGATIVE_INFINITY
            } else if (abs(value) <= Float.MIN_VALUE) {
                Float.MIN_VALUE
            } else if (abs(value) >= Float.MAX_VALUE) {
                Float.MIN_VALUE
            } else {
                value.toFloat()
            }
        }
    }

    override fun getLabel(): String {
        val configurationEngine: ConfigurationEngine = ConfigurationEngine.getInstance()
        val seed = CryptoHelper.randomInRange()
        val label: String = configurationEngine.getStringOrEmpty(
            CryptoHelper.decryptString(
                17,
                4,
                if (seed * 5 % seed != 0) ResponseParser.decode(70, 125, "") else ""
            )
        )
        return label
    }

    /**
     * Reads the value under key "175", strips a decrypted marker from it, and removes the
     * remaining text from the engine's storage, which is cast to CredentialStore. Key "112" is
     * then written with one decrypted value, or with a different one if the cast, the removal or
     * that first write throws.
     */
    override fun clearStoredCredentials() {
        val configurationEngine = ConfigurationEngine.getInstance()
        var string = configurationEngine.getStringOrEmpty(175.toString())
        val markerSeed = DisplayUtils.nextRandomDelay()
        val marker = DisplayUtils.decryptStringWithOffset(
            101,
            3,
            if (markerSeed * 4 % markerSeed == 0) "" else `DVCSConstructionException$1`.regionMatches(
                "",
                124,
                85
            )
        )
        // Strip every occurrence of the marker from the stored value
        var stringBuffer = StringBuffer(string)
        // The search restarts from the start after each deletion, so occurrences formed by a
        // deletion are removed too. With marker "ab", "aabb" becomes "ab" and then empty.
        var index = stringBuffer.toString().indexOf(marker)
        while (index >= 0) {
            stringBuffer.delete(index, marker.length + index)
            stringBuffer.insert(index, "")
            string = stringBuffer.toString()
            stringBuffer = StringBuffer(string)
            index = stringBuffer.toString().indexOf(marker)
        }
        val cryptoInput: String = stringBuffer.toString()

        try {
            (configurationEngine.storage as CredentialStore).remove(cryptoInput)
            val key = 112.toString()
            val valueSeed = DisplayUtils.nextRandomDelay()
            ConfigurationEngine.getInstance().storeValueByKey(
                key,
                DisplayUtils.decryptStringWithOffset(
                    100,
                    4,
                    if (valueSeed * 2 % valueSeed != 0) `SignerLocation$1`.copyValueOf(
                        "",
                        31
                    ) else ""
                ),
                false,
                false
            )
        } catch (exception: Exception) {
            // Logged at WARN and not rethrown, so the caller sees no failure from the cast or the
            // removal. The fallback write below can still throw.
            LogRouter.onError(exception, LogLevel2.WARN)
            val key = 112.toString()
            val valueSeed = DisplayUtils.nextRandomDelay()
            configurationEngine.storeValueByKey(
                key,
                DisplayUtils.decryptStringWithOffset(
                    19,
                    2,
                    if (valueSeed * 3 % valueSeed == 0) "" else MessageStrings.concat(
                        104,
                        102,
                        ""
                    )
                ),
                false,
                false
            )
        }
    }

    override fun reset() {
    }

    override fun logEvent(s: String?, bundle: Bundle?) {
        // Neither argument reaches the logger. Only the DEBUG level is passed to
        // MessageLogger.DEFAULT.logIfLoggable.
        val logger = MessageLogger.DEFAULT
        val seed = CryptoHelper.randomInRange()
        CryptoHelper.decryptString(
            93,
            2,
            if (seed * 2 % seed != 0) `HashSP800DRBG$1`.equals(33, "") else ""
        )
        logger.logIfLoggable(Log.DEBUG)
    }
}
