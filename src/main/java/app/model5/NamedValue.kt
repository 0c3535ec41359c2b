/*
 * Holds a title with an optional subtitle and caption and renders them as one line of text. The
 * title is printed through ValueFormat.render, and the two optional fields go through ValueWrapper
 * with a double-quote character. Each field is preceded by a label from
 * `DVCSConstructionException$1`.regionMatches. Java callers read the @JvmField fields as plain
 * fields, while subtitle keeps a getter.
 */
package app.model5

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import format.BuilderFormat
import format.ValueFormat
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import obscure.TextDecoder
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import wrap.ValueWrapper

@Serializable
data class NamedValue(
    @JvmField val title: String = "",
    val subtitle: String? = null,
    @JvmField val caption: String? = null
) {
    // Text fields are rendered quoted; the field labels are stored encoded.
    override fun toString(): String {
        val builder = StringBuilder()
        // Each label takes a fresh seed. When seed times the factor leaves no remainder modulo
        // seed, the empty string is passed as the first argument instead of a decoded one.
        var seed = `DVCSConstructionException$1`.regionMatches()
        builder.append(`DVCSConstructionException$1`.regionMatches(
            if (seed * 2 % seed == 0) "" else ProtoStrings.concat(19, 10, ""), 1, 37))
            .append(ValueFormat.render(title))
        seed = `DVCSConstructionException$1`.regionMatches()
        builder.append(`DVCSConstructionException$1`.regionMatches(
            if (seed * 5 % seed != 0) `AndroidDispatcherFactory$1`.split(70, 15, "") else "", 3, 101))
        builder.append(
            if (subtitle == null) {
                seed = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(
                    if (seed * 4 % seed != 0) `HashSP800DRBG$1`.equals(108, "") else "", 4, 115)
            } else {
                ValueWrapper.wrap(subtitle, StringBuilder(""), '"')
            }
        )
        seed = `DVCSConstructionException$1`.regionMatches()
        builder.append(`DVCSConstructionException$1`.regionMatches(
            if (seed * 4 % seed == 0) "" else TextDecoder.decode(96, 33, ""), 3, 58))
        // The caption text is built on its own rather than appended, because BuilderFormat.close
        // receives it together with the builder and the closing brace.
        val captionText = if (caption == null) {
            seed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(
                if (seed * 5 % seed != 0) `SignerLocation$1`.copyValueOf("", 59) else "", 5, 58)
        } else {
            ValueWrapper.wrap(caption, StringBuilder(""), '"')
        }
        return BuilderFormat.close(builder, captionText, '}')
    }
}
