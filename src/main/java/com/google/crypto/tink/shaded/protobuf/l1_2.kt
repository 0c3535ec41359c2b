/*
 * Converts ProcessSpec protobuf messages into NamePair values, either from a parsed message or
 * from raw bytes, and carries a helper that renders a byte sequence as text. Both interface
 * methods route through the companion's toNamePair, so the field mapping lives in one place. The
 * text helper copies printable ASCII bytes unchanged, replaces ten listed quote and control
 * characters with strings from helper calls, and writes every other byte as a backslash followed
 * by three octal digits.
 */
package com.google.crypto.tink.shaded.protobuf

import app.error.Converter
import com.google.protobuf.MessageLite
import com.dorlevan.configuration.infrastructure.messaging.proto.ProcessSpec
import app.util2.ResponseParser
import app.ui.ComponentBase
import app.text.CryptoHelper
import app.model5.NamePair
import parsing.ByteConverter
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class l1_2 : Converter<NamePair>, ByteConverter<NamePair, ProcessSpec> {
    companion object {
        /**
         * Sizes the builder to the input length, since most bytes map to one character; escaped
         * bytes grow it past that.
         */
        fun k1_2.d(): String {
            val sb = StringBuilder(this.a.size())

            with(this.a) {
                for (index in 0 until size()) {
                    // Bytes are signed, so values above 127 arrive here negative; for example 0xFF
                    // gives -1.
                    val code = b(index).toInt()
                    // Each listed character yields a replacement string; the first argument and
                    // the choice between the empty string and another helper's result vary per
                    // branch.
                    val escaped = when (code) {
                        '"'.code -> {
                            val seed = `CVCertificate$1`.getChars()
                            `CVCertificate$1`.getChars(2, if (seed * 2 % seed != 0) `AwaitKt$1`.subSequence("", 36) else "")
                        }
                        '\''.code -> {
                            val seed = `CVCertificate$1`.getChars()
                            `CVCertificate$1`.getChars(1, if (seed * 4 % seed != 0) ResponseParser.decode(59, 17, "") else "")
                        }
                        '\\'.code -> {
                            val seed = `CVCertificate$1`.getChars()
                            `CVCertificate$1`.getChars(2, if (seed * 3 % seed != 0) `AndroidDispatcherFactory$1`.split(15, 13, "") else "")
                        }
                        '\u0007'.code -> {
                            val seed = `CVCertificate$1`.getChars()
                            `CVCertificate$1`.getChars(4, if (seed * 3 % seed != 0) ComponentBase.decode(63, 70, "") else "")
                        }
                        '\b'.code -> {
                            val seed = `CVCertificate$1`.getChars()
                            `CVCertificate$1`.getChars(3, if (seed * 4 % seed == 0) "" else `AwaitKt$1`.subSequence("", 105))
                        }
                        '\n'.code -> {
                            val seed = `CVCertificate$1`.getChars()
                            `CVCertificate$1`.getChars(4, if (seed * 3 % seed == 0) "" else ComponentBase.decode(78, 50, ""))
                        }
                        '\r'.code -> {
                            val seed = `CVCertificate$1`.getChars()
                            `CVCertificate$1`.getChars(3, if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 2, 55))
                        }
                        '\u000C'.code -> {
                            val seed = `CVCertificate$1`.getChars()
                            `CVCertificate$1`.getChars(2, if (seed * 5 % seed != 0) `HashSP800DRBG$1`.equals(108, "") else "")
                        }
                        '\t'.code -> {
                            val seed = `CVCertificate$1`.getChars()
                            `CVCertificate$1`.getChars(1, if (seed * 5 % seed != 0) `DVCSConstructionException$1`.regionMatches("", 90, 9) else "")
                        }
                        '\u000B'.code -> {
                            val seed = `CVCertificate$1`.getChars()
                            `CVCertificate$1`.getChars(2, if (seed * 4 % seed != 0) CryptoHelper.decode(86, 76, "") else "")
                        }
                        else -> {
                            // Bytes outside printable ASCII are written as three-digit octal escapes
                            if (code < 0x20 || code > 0x7E) {
                                // Only the low eight bits are used: -1 becomes \377, 0x7F becomes
                                // \177 and 0x01 becomes \001.
                                sb.append('\\')
                                    .append(('0'.code + code.ushr(6).and(3)).toChar())
                                    .append(('0'.code + code.ushr(3).and(7)).toChar())
                                    .append(('0'.code + (code and 7)).toChar())
                            } else {
                                sb.append(code.toChar())
                            }
                            // Skips the append below, since this branch has already written its
                            // output to the builder.
                            continue
                        }
                    }
                    sb.append(escaped)
                }
            }

            return sb.toString()
        }

        fun toNamePair(spec: ProcessSpec): NamePair = with(spec) {
            // Takes name and process straight from the message fields into the pair, in that
            // order.
            NamePair(name, process)
        }

        /**
         * parseFrom throws on malformed protobuf bytes; nothing is caught here, so callers see
         * that exception.
         */
        fun parseNamePair(bytes: ByteArray): NamePair =
            toNamePair(ProcessSpec.parseFrom(bytes))
    }

    override fun convert(message: ProcessSpec): NamePair =
        toNamePair(message)

    /**
     * Both interface methods share the companion mapping, so convert and parse yield equal pairs
     * for the same message.
     */
    override fun parse(bytes: ByteArray): NamePair =
        parseNamePair(bytes)
}
