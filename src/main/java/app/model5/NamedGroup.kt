/*
 * Serializable name with a list of KeyValue entries. toString appends a fragment, the normalized
 * name and a closing fragment to one builder. It then passes the builder, entries and '}' to
 * DelimitedJoiner.join, in the same shape Container uses for its elements.
 */
package app.model5

import app.support.SecurityUtils
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import support.DelimitedJoiner

@Serializable
data class NamedGroup(
    val name: String = "",
    val entries: List<KeyValue> = emptyList()
) {
    // Text form is assembled from encoded fragments.
    override fun toString(): String {
        val builder = StringBuilder()
        val key = `SignerLocation$1`.copyValueOf()
        val head = builder.append(
            `SignerLocation$1`.copyValueOf(
                if (key * 2 % key != 0) `AndroidDispatcherFactory$1`.split(61, 75, "") else "",
                3
            )
        ).append(SecurityUtils.normalize(name))
        // tailKey is read apart from key, so each fragment's branch is chosen on its own. For 6, 6
        // * 2 % 6 is 0, so the empty string is used.
        val tailKey = `SignerLocation$1`.copyValueOf()
        return DelimitedJoiner.join(
            head.append(
                `SignerLocation$1`.copyValueOf(
                    if (tailKey * 2 % tailKey == 0) ""
                    else `DVCSConstructionException$1`.regionMatches("", 104, 64),
                    5
                )
            ), entries, '}'
        )
    }
}
