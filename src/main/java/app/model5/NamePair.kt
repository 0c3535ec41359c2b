/*
 * Holds a serializable pair of optional strings and builds its text form by hand. toString appends
 * a leading fragment, the first value's text and a separator fragment. It then hands the builder,
 * the second value's text and '}' to BuilderCloser.close. Each fragment comes from
 * TextCipher.decode after a fresh TextCipher.seed() check, which throws ArithmeticException on a
 * zero seed.
 */
package app.model5

import cipher.TextCipher
import format.BuilderCloser
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import quoting.ValueWriter
import scramble.TextScrambler

@Serializable
data class NamePair(
    @JvmField val first: String? = null,
    @JvmField val second: String? = null,
) {
    // Labels are decoded at run time; each seed check passes the empty extra argument unless it fails.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = TextCipher.seed()
        val builder1 = builder.append(
            TextCipher.decode(
                2, 85,
                if (seed * 4 % seed != 0) `AndroidDispatcherFactory$1`.split(98, 79, "") else ""
            )
        )
        // Either value may be null. A present value is quoted through ValueWriter.write, and a
        // null one is replaced by its own fragment.
        val firstText = if (first == null) {
            val nullSeed = TextCipher.seed()
            TextCipher.decode(
                4, 82,
                if (nullSeed * 5 % nullSeed != 0) TextScrambler.decode(119, 70, "") else ""
            )
        } else {
            ValueWriter.write(first, StringBuilder(""), '"')
        }
        val builder2 = builder1.append(firstText)
        val seed1 = TextCipher.seed()
        val builder3 = builder2.append(
            TextCipher.decode(
                3, 71,
                if (seed1 * 2 % seed1 != 0) TextScrambler.decode(121, 87, "") else ""
            )
        )
        val secondText = if (second == null) {
            val nullSeed = TextCipher.seed()
            TextCipher.decode(
                5, 54,
                if (nullSeed * 5 % nullSeed != 0) `HashSP800DRBG$1`.equals(16, "") else ""
            )
        } else {
            ValueWriter.write(second, StringBuilder(""), '"')
        }
        // The second value's text is passed to BuilderCloser.close rather than appended, so that
        // call decides how it joins the output.
        return BuilderCloser.close(builder3, secondText, '}')
    }
}
