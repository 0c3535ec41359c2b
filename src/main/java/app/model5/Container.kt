/*
 * Serializable title plus a list of Attribute elements. toString fills one StringBuilder in order:
 * a fragment, the normalized title, then a second fragment. It then passes that builder, elements
 * and a '}' character to DelimitedJoiner.join for the result.
 */
package app.model5

import app.support.SecurityUtils
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import support.DelimitedJoiner

@Serializable
data class Container(
    val title: String = "",
    val elements: List<Attribute> = emptyList()
) {
    // Text form is assembled from encoded fragments.
    override fun toString(): String {
        val builder = StringBuilder()
        // The key only picks the argument. For 7, 7 * 5 % 7 is 0, so the empty string is passed,
        // while a key of 0 makes % throw ArithmeticException.
        val key = `SignerLocation$1`.copyValueOf()
        val head = builder.append(
            `SignerLocation$1`.copyValueOf(
                if (key * 5 % key != 0) `SignerLocation$1`.copyValueOf("", 121) else "",
                1
            )
        ).append(SecurityUtils.normalize(title))
        val tailKey = `SignerLocation$1`.copyValueOf()
        return DelimitedJoiner.join(
            head.append(
                `SignerLocation$1`.copyValueOf(
                    if (tailKey * 3 % tailKey != 0) `SignerLocation$1`.copyValueOf("", 33) else "",
                    5
                )
            ), elements, '}'
        )
    }
}
