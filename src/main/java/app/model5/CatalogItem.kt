/*
 * Holds one serializable catalog entry with an index, optional name and value strings, and
 * optional nested ItemMeta and ItemList parts, and builds its string form by hand. toString
 * appends a fragment and the raw index. It then handles name, meta, value and extras in order,
 * writing a separator fragment and then the field's text, or a fallback fragment when the field is
 * null. String fields are quoted through ValueWriter.write, while meta and extras contribute their
 * own toString output. Each fragment comes from StringCodec.decode after a fresh
 * StringCodec.seed() check, which throws ArithmeticException if that seed is zero.
 */
package app.model5

import cipher.TextCipher
import codec.StringCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.n_2
import format.BuilderCloser
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import quoting.ValueWriter
import scramble.TextScrambler

@Serializable
data class CatalogItem(
    @JvmField val index: Int = 0,
    @JvmField val name: String? = null,
    @JvmField val meta: ItemMeta? = null,
    @JvmField val value: String? = null,
    @JvmField val extras: ItemList? = null,
) {
    // Labels are decoded at run time; each seed check passes the empty extra argument unless it fails.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = StringCodec.seed()
        // The index is appended as an Int, so it appears unquoted, unlike the string fields. For
        // example, index 3 adds the single character 3.
        val builder1 = builder.append(
            StringCodec.decode(
                7, 3,
                if (seed * 4 % seed == 0) "" else TextCipher.decode(61, 78, "")
            )
        ).append(index)
        val seed1 = StringCodec.seed()
        val builder2 = builder1.append(
            StringCodec.decode(
                6, 2,
                if (seed1 * 5 % seed1 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 44, 95)
            )
        )
        val nameText = if (name == null) {
            val nullSeed = StringCodec.seed()
            StringCodec.decode(
                35, 3,
                if (nullSeed * 3 % nullSeed == 0) "" else StringCodec.decode(122, 29, "")
            )
        } else {
            ValueWriter.write(name, StringBuilder(""), '"')
        }
        val builder3 = builder2.append(nameText)
        val seed2 = StringCodec.seed()
        val builder4 = builder3.append(
            StringCodec.decode(
                59, 3,
                if (seed2 * 5 % seed2 != 0) `CVCertificate$1`.getChars(18, "") else ""
            )
        )
        val metaText = if (meta == null) {
            val nullSeed = StringCodec.seed()
            StringCodec.decode(
                77, 6,
                if (nullSeed * 2 % nullSeed == 0) "" else TextScrambler.decode(32, 124, "")
            )
        } else {
            // A present meta is rendered through ItemMeta.toString, so its own seed checks run
            // inside this call and can throw here as well.
            meta.toString()
        }
        val builder5 = builder4.append(metaText)
        val seed3 = StringCodec.seed()
        val builder6 = builder5.append(
            StringCodec.decode(
                70, 3,
                if (seed3 * 2 % seed3 == 0) "" else `SignerLocation$1`.copyValueOf("", 51)
            )
        )
        val valueText = if (value == null) {
            val nullSeed = StringCodec.seed()
            StringCodec.decode(
                116, 3,
                if (nullSeed * 5 % nullSeed == 0) "" else n_2.concat(34, 64, "")
            )
        } else {
            // The value goes through the same quoting path as the name: ValueWriter.write with a
            // fresh empty builder and the '"' character.
            ValueWriter.write(value, StringBuilder(""), '"')
        }
        val builder7 = builder6.append(valueText)
        val seed4 = StringCodec.seed()
        val builder8 = builder7.append(
            StringCodec.decode(
                11, 6,
                if (seed4 * 2 % seed4 == 0) "" else StringCodec.decode(47, 84, "")
            )
        )
        val extrasText = if (extras == null) {
            val nullSeed = StringCodec.seed()
            StringCodec.decode(
                72, 4,
                if (nullSeed * 3 % nullSeed == 0) "" else TextScrambler.decode(102, 48, "")
            )
        } else {
            // Extras contributes whatever its toString returns. That text is not appended to the
            // builder but passed on as the final piece.
            extras.toString()
        }
        // BuilderCloser.close receives the builder, the extras text and '}', and its return value
        // is the result. The extras text is joined to the output only through this call.
        return BuilderCloser.close(builder8, extrasText, '}')
    }
}
