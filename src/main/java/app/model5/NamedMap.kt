/*
 * Renders a NamedMap as text: a decoded label and the escaped label field, then a second decoded
 * label, then one piece per properties entry, all collected in a single StringBuilder before a
 * final call returns the result. Each piece is the escaped key, a decoded separator, the escaped
 * value and a closing double quote. The pieces are joined without a delimiter, in the map's
 * iteration order.
 */
package app.model5

import cipher.CharDecoder
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import strings.KeyedDecoder
import text.Escapes

@Serializable
data class NamedMap(
    val label: String = "",
    @JvmField val properties: Map<String, String> = emptyMap()
) {
    // Field labels are decoded at runtime; the modulo checks choose the decoder branch
    override fun toString(): String {
        val builder = StringBuilder()
        val h = KeyedDecoder.seed()
        val builder1 = builder.append(
            KeyedDecoder.decode(
                8, 4,
                if (h * 3 % h == 0) "" else CharDecoder.decode(45, 40, "")
            )
        ).append(Escapes.escape(label))
        val h1 = KeyedDecoder.seed()
        val builder2 = builder1.append(
            KeyedDecoder.decode(
                83, 4,
                if (h1 * 4 % h1 != 0) `SignerLocation$1`.copyValueOf("", 120) else ""
            )
        )
        // Each entry gets its own StringBuilder, so each piece is built separately. With two
        // entries the output holds both pieces back to back, and an empty map adds nothing after
        // the second label.
        val list = properties.entries.map { entry ->
            val entryBuilder = StringBuilder("").append(Escapes.escape(entry.key))
            val entrySeed = KeyedDecoder.seed()
            entryBuilder.append(
                KeyedDecoder.decode(
                    22, 5,
                    if (entrySeed * 5 % entrySeed != 0) `AndroidDispatcherFactory$1`.split(111, 86, "") else ""
                )
            ).append(Escapes.escape(entry.value)).append('"').toString()
        }
        val builder3 = builder2.append(list.joinToString(""))
        val h2 = KeyedDecoder.seed()
        return android.support.v4.media.c_2.e(
            3, 3,
            if (h2 * 2 % h2 != 0) `HashSP800DRBG$1`.equals(107, "") else "",
            builder3
        )
    }
}
