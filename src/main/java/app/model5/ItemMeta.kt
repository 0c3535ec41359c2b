/*
 * Holds serializable metadata for an item: an optional type, a string-to-string attribute map and
 * a list of Element3 children, and builds its string form by hand. toString appends a leading
 * fragment, the quoted type or a null fallback, then a separator and one piece per attribute
 * entry. It then passes the builder, the children and '}' to DelimitedJoiner.join and returns that
 * result. Fragments come from `AndroidDispatcherFactory$1`.split, each after a fresh seed check.
 */
package app.model5

import codec.StringCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.n_2
import format.ValueRenderer
import joining.DelimitedJoiner
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import quoting.ValueWriter

@Serializable
data class ItemMeta(
    @JvmField val type: String? = null,
    @JvmField val attributes: Map<String, String> = emptyMap(),
    @JvmField val children: List<Element3> = emptyList(),
) {
    // Labels are decoded at run time; each seed check passes the empty extra argument unless it fails.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = `AndroidDispatcherFactory$1`.split()
        val builder1 = builder.append(
            `AndroidDispatcherFactory$1`.split(
                89, 4,
                if (seed * 3 % seed == 0) "" else StringCodec.decode(37, 110, "")
            )
        )
        val typeText = if (type == null) {
            val nullSeed = `AndroidDispatcherFactory$1`.split()
            `AndroidDispatcherFactory$1`.split(
                23, 4,
                if (nullSeed * 3 % nullSeed != 0) `SignerLocation$1`.copyValueOf("", 33) else ""
            )
        } else {
            ValueWriter.write(type, StringBuilder(""), '"')
        }
        val builder2 = builder1.append(typeText)
        val seed1 = `AndroidDispatcherFactory$1`.split()
        val builder3 = builder2.append(
            `AndroidDispatcherFactory$1`.split(
                68, 2,
                if (seed1 * 2 % seed1 != 0) `AndroidDispatcherFactory$1`.split(17, 73, "") else ""
            )
        )
        // Each map entry becomes its key, a separator fragment, its value and a trailing '"', with
        // the key and value rendered by ValueRenderer.render. Two entries are concatenated by
        // joinToString("") with nothing between them. An empty map adds nothing.
        val entryTexts = attributes.entries.map { entry ->
            val entryBuilder = StringBuilder("").append(ValueRenderer.render(entry.key))
            val entrySeed = `AndroidDispatcherFactory$1`.split()
            entryBuilder.append(
                `AndroidDispatcherFactory$1`.split(
                    37, 3,
                    if (entrySeed * 4 % entrySeed == 0) "" else `HashSP800DRBG$1`.equals(67, "")
                )
            ).append(ValueRenderer.render(entry.value)).append('"').toString()
        }
        val builder4 = builder3.append(entryTexts.joinToString(""))
        val seed2 = `AndroidDispatcherFactory$1`.split()
        // The children are not rendered here. They are handed to DelimitedJoiner.join together
        // with the builder and '}'.
        return DelimitedJoiner.join(
            builder4.append(
                `AndroidDispatcherFactory$1`.split(
                    13, 2,
                    if (seed2 * 3 % seed2 != 0) n_2.concat(38, 24, "") else ""
                )
            ),
            children,
            '}'
        )
    }
}
