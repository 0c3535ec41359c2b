/*
 * Holds serializable settings with three optional strings and an enabled flag, and builds its text
 * form by hand. toString appends a leading fragment, then handles name, code and label in turn,
 * writing a separator and either the quoted value or a null fallback fragment. It ends with the
 * flag and '}'. Unlike the other classes here, it closes the builder itself with append('}') and
 * toString(). Fragments come from `HashSP800DRBG$1`.equals, which takes one number and a guarded
 * extra argument.
 */
package app.model5

import codec.StringCodec
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import quoting.ValueWriter

@Serializable
data class Settings2(
    @JvmField val name: String? = null,
    @JvmField val code: String? = null,
    @JvmField val label: String? = null,
    @JvmField val enabled: Boolean = false,
) {
    // Labels are decoded at run time; each seed check passes the empty extra argument unless it fails.
    override fun toString(): String {
        val builder = StringBuilder()
        // With seed 6 the check computes 6 * 4 % 6 = 0, so the empty argument is taken. A zero
        // seed throws ArithmeticException from the remainder.
        val seed = `HashSP800DRBG$1`.equals()
        val builder1 = builder.append(
            `HashSP800DRBG$1`.equals(
                3,
                if (seed * 4 % seed != 0) `AwaitKt$1`.subSequence("", 108) else ""
            )
        )
        val empty = ""
        val nameText = if (name == null) {
            val nullSeed = `HashSP800DRBG$1`.equals()
            `HashSP800DRBG$1`.equals(
                2,
                if (nullSeed * 3 % nullSeed != 0) `SignerLocation$1`.copyValueOf("", 2) else ""
            )
        } else {
            // A non-null name is quoted with ValueWriter.write into a fresh builder. The code and
            // label branches below follow the same pattern.
            ValueWriter.write(name, StringBuilder(""), '"')
        }
        val builder2 = builder1.append(nameText)
        val seed1 = `HashSP800DRBG$1`.equals()
        val builder3 = builder2.append(
            `HashSP800DRBG$1`.equals(
                3,
                if (seed1 * 4 % seed1 != 0) StringCodec.decode(12, 98, "") else ""
            )
        )
        val codeText = if (code == null) {
            val nullSeed = `HashSP800DRBG$1`.equals()
            `HashSP800DRBG$1`.equals(
                2,
                if (nullSeed * 5 % nullSeed == 0) "" else StringCodec.decode(32, 21, "")
            )
        } else {
            ValueWriter.write(code, StringBuilder(""), '"')
        }
        val builder4 = builder3.append(codeText)
        val seed2 = `HashSP800DRBG$1`.equals()
        val builder5 = builder4.append(
            `HashSP800DRBG$1`.equals(
                5,
                if (seed2 * 3 % seed2 == 0) "" else StringCodec.decode(19, 86, "")
            )
        )
        val labelText = if (label == null) {
            val nullSeed = `HashSP800DRBG$1`.equals()
            `HashSP800DRBG$1`.equals(
                2,
                if (nullSeed * 5 % nullSeed != 0) `SignerLocation$1`.copyValueOf("", 36) else empty
            )
        } else {
            ValueWriter.write(label, StringBuilder(""), '"')
        }
        val builder6 = builder5.append(labelText)
        val seed3 = `HashSP800DRBG$1`.equals()
        // The enabled flag is appended as a Boolean, so it renders as true or false. It is false
        // when the field is absent from the serialized input.
        return builder6.append(
            `HashSP800DRBG$1`.equals(
                3,
                if (seed3 * 4 % seed3 != 0) `HashSP800DRBG$1`.equals(120, "") else ""
            )
        ).append(enabled).append('}').toString()
    }
}
