/*
 * Holds a serializable catalog record with an id, an optional label and description, and a list of
 * CatalogItem entries, and builds its string form by hand. toString appends pieces in a fixed
 * order: a leading fragment and the rendered id, then a separator, the label text, another
 * separator and the description text. It then hands the builder, the items and '}' to
 * DelimitedJoiner.join and returns that result. Every fragment is built after reading a fresh seed
 * from `AndroidDispatcherFactory$1`.split().
 */
package app.model5

import codec.StringCodec
import format.ValueRenderer
import joining.DelimitedJoiner
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import quoting.ValueWriter
import scramble.TextScrambler

@Serializable
data class Catalog2(
    @JvmField val id: String = "",
    @JvmField val label: String? = null,
    @JvmField val description: String? = null,
    @JvmField val items: List<CatalogItem> = emptyList(),
) {
    // Labels are decoded at run time; each seed check passes the empty extra argument unless it fails.
    override fun toString(): String {
        val builder = StringBuilder()
        // A new seed is read before each fragment. With seed 7 the check computes 7 * 5 % 7 = 0,
        // so the empty argument is used. A zero seed makes the remainder throw
        // ArithmeticException.
        val seed = `AndroidDispatcherFactory$1`.split()
        val builder1 = builder.append(
            `AndroidDispatcherFactory$1`.split(
                25, 3,
                if (seed * 5 % seed != 0) StringCodec.decode(43, 65, "") else ""
            )
        ).append(ValueRenderer.render(id))
        val seed1 = `AndroidDispatcherFactory$1`.split()
        val builder2 = builder1.append(
            `AndroidDispatcherFactory$1`.split(
                9, 5,
                if (seed1 * 4 % seed1 != 0) `AndroidDispatcherFactory$1`.split(34, 93, "") else ""
            )
        )
        // A present label is passed to ValueWriter.write with a new empty builder and the '"'
        // character. A null label takes its own seed-checked fragment instead.
        val labelText = if (label == null) {
            val nullSeed = `AndroidDispatcherFactory$1`.split()
            `AndroidDispatcherFactory$1`.split(
                117, 2,
                if (nullSeed * 4 % nullSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 94, 8)
            )
        } else {
            ValueWriter.write(label, StringBuilder(""), '"')
        }
        val builder3 = builder2.append(labelText)
        val seed2 = `AndroidDispatcherFactory$1`.split()
        val builder4 = builder3.append(
            `AndroidDispatcherFactory$1`.split(
                7, 2,
                if (seed2 * 2 % seed2 != 0) `AndroidDispatcherFactory$1`.split(2, 11, "") else ""
            )
        )
        val descriptionText = if (description == null) {
            val nullSeed = `AndroidDispatcherFactory$1`.split()
            `AndroidDispatcherFactory$1`.split(
                94, 4,
                if (nullSeed * 2 % nullSeed != 0) TextScrambler.decode(63, 118, "") else ""
            )
        } else {
            ValueWriter.write(description, StringBuilder(""), '"')
        }
        val builder5 = builder4.append(descriptionText)
        val seed3 = `AndroidDispatcherFactory$1`.split()
        // The items are not rendered here. They go with the builder and '}' to
        // DelimitedJoiner.join, whose return value is the method's result.
        return DelimitedJoiner.join(
            builder5.append(
                `AndroidDispatcherFactory$1`.split(
                    31, 5,
                    if (seed3 * 2 % seed3 == 0) "" else `CVCertificate$1`.getChars(76, "")
                )
            ),
            items,
            '}'
        )
    }
}
