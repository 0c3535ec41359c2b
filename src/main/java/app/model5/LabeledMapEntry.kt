/*
 * Renders a LabeledMapEntry as text: decoded labels come before the escaped name and type, the
 * enabled flag, and then the attributes map. Each attribute becomes the escaped key, a decoded
 * separator, the escaped value and a closing double quote, and the pieces are joined with no
 * delimiter. The map's own iteration order decides the order of the entries. BuilderText.finish
 * takes the builder and a decoded key and produces the result.
 */
package app.model5

import codec.ShiftDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import format.BuilderText
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import text.Escapes

@Serializable
data class LabeledMapEntry(
    val name: String = "",
    val type: String = "",
    val enabled: Boolean = false,
    val attributes: Map<String, String> = emptyMap()
) {
    // Field labels are decoded at runtime; the modulo checks choose the decoder branch
    override fun toString(): String {
        val builder = StringBuilder()
        val chars = `CVCertificate$1`.getChars()
        val builder1 = builder.append(
            `CVCertificate$1`.getChars(
                2,
                if (chars * 4 % chars != 0) `HashSP800DRBG$1`.equals(33, "") else ""
            )
        ).append(Escapes.escape(name))
        val chars1 = `CVCertificate$1`.getChars()
        val builder2 = builder1.append(
            `CVCertificate$1`.getChars(
                4,
                if (chars1 * 5 % chars1 != 0) ShiftDecoder.decode(75, 92, "") else ""
            )
        ).append(Escapes.escape(type))
        val chars2 = `CVCertificate$1`.getChars()
        val builder3 = builder2.append(
            `CVCertificate$1`.getChars(
                4,
                if (chars2 * 4 % chars2 != 0) `HashSP800DRBG$1`.equals(79, "") else ""
            )
        ).append(enabled)
        val chars3 = `CVCertificate$1`.getChars()
        // Only the label is appended here; the attribute text is added after the map has been
        // rendered.
        val builder4 = builder3.append(
            `CVCertificate$1`.getChars(
                2,
                if (chars3 * 4 % chars3 == 0) "" else `CVCertificate$1`.getChars(57, "")
            )
        )
        // An empty attributes map yields an empty list, so joinToString adds nothing and the label
        // is followed directly by the finishing text. For example, a map of "a" to "1" gives one
        // piece: escape("a") + separator + escape("1") + '"'.
        val list = attributes.entries.map { entry ->
            val entryBuilder = StringBuilder("").append(Escapes.escape(entry.key))
            val entryChars = `CVCertificate$1`.getChars()
            entryBuilder.append(
                `CVCertificate$1`.getChars(
                    4,
                    if (entryChars * 4 % entryChars == 0) "" else `CVCertificate$1`.getChars(117, "")
                )
            ).append(Escapes.escape(entry.value)).append('"').toString()
        }
        val builder5 = builder4.append(list.joinToString(""))
        val chars4 = `CVCertificate$1`.getChars()
        return BuilderText.finish(
            1,
            if (chars4 * 3 % chars4 != 0) MessageStrings.concat(9, 122, "") else "",
            builder5
        )
    }
}
