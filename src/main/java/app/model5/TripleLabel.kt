/*
 * Renders a TripleLabel as text by appending a decoded label before each of the escaped label,
 * value and unit fields, in that order, then passing the builder to a final call that returns the
 * string. Labels are decoded by `HashSP800DRBG$1`.equals with a constant first argument and a key
 * picked by a modulo test on a fresh no-argument equals value.
 */
package app.model5

import codec.ShiftDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.serialization.Serializable
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import strings.KeyedDecoder
import text.Escapes

@Serializable
data class TripleLabel(
    @JvmField val label: String = "",
    @JvmField val value: String = "",
    val unit: String = ""
) {
    // Field labels are decoded at runtime; the modulo checks choose the decoder branch
    override fun toString(): String {
        val builder = StringBuilder()
        // For a value such as 6, 6 * 4 % 6 is 0 and the empty key is used; a value of 0 throws
        // ArithmeticException at the %.
        val equals = `HashSP800DRBG$1`.equals()
        val builder1 = builder.append(
            `HashSP800DRBG$1`.equals(
                4,
                if (equals * 4 % equals == 0) "" else MessageStrings.concat(94, 18, "")
            )
        ).append(Escapes.escape(label))
        val equals1 = `HashSP800DRBG$1`.equals()
        val builder2 = builder1.append(
            `HashSP800DRBG$1`.equals(
                5,
                if (equals1 * 5 % equals1 == 0) "" else KeyedDecoder.decode(43, 26, "")
            )
        ).append(Escapes.escape(value))
        val equals2 = `HashSP800DRBG$1`.equals()
        val builder3 = builder2.append(
            `HashSP800DRBG$1`.equals(
                2,
                if (equals2 * 3 % equals2 != 0) `HashSP800DRBG$1`.equals(123, "") else ""
            )
        ).append(Escapes.escape(unit))
        val equals3 = `HashSP800DRBG$1`.equals()
        return android.support.v4.media.a_2.b(
            5,
            if (equals3 * 5 % equals3 == 0) "" else ShiftDecoder.decode(114, 19, ""),
            builder3
        )
    }
}
