/*
 * Serializable pair of Marker lists, items and extras, as JVM fields. toString appends a fragment,
 * items and a second fragment to one builder. It then passes the builder, extras and '}' to
 * DelimitedJoiner.join.
 */
package app.model5

import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import support.DelimitedJoiner

@Serializable
data class Sections(
    @JvmField val items: List<Marker> = emptyList(),
    @JvmField val extras: List<Marker> = emptyList()
) {
    // Text form is assembled from encoded fragments.
    override fun toString(): String {
        val builder = StringBuilder()
        val key = `SignerLocation$1`.copyValueOf()
        // items is appended directly, not normalized, so each Marker's own toString supplies its
        // text inside the list's rendering.
        val head = builder.append(
            `SignerLocation$1`.copyValueOf(
                if (key * 2 % key != 0) `AwaitKt$1`.subSequence("", 115) else "",
                1
            )
        ).append(items)
        // For 8, 8 * 3 % 8 is 0, so the second fragment gets the empty string.
        val tailKey = `SignerLocation$1`.copyValueOf()
        return DelimitedJoiner.join(
            head.append(
                `SignerLocation$1`.copyValueOf(
                    if (tailKey * 3 % tailKey == 0) "" else `CVCertificate$1`.getChars(6, ""),
                    3
                )
            ), extras, '}'
        )
    }
}
