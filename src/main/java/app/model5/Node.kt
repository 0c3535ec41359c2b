/*
 * A serializable tree node with an optional name and text, a string-to-string attribute map, child
 * nodes and a list of NamedGroup extras. equals, hashCode and toString all recurse into children,
 * because the List operations call the matching Node method on each child, so their cost grows
 * with the whole subtree. The text form uses subSequence pieces, StatusFormatter for name and
 * text, SecurityUtils.normalize for attribute keys and values, and DelimitedJoiner for extras.
 */
package app.model5

import app.check.StatusFormatter
import app.join.DelimitedJoiner
import app.support.SecurityUtils
import app.text.CryptoHelper
import app.util2.ResponseParser
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import support.ListHashUtils

@Serializable
class Node(
    @JvmField val name: String? = null,
    @JvmField val attributes: Map<String, String> = emptyMap(),
    @JvmField val text: String? = null,
    @JvmField val children: List<Node> = emptyList(),
    @JvmField val extras: List<NamedGroup> = emptyList(),
) {
    /**
     * Mixes the fields in declaration order and multiplies by 31 between steps. A null name or
     * text counts as 0. Children are folded in through ListHashUtils.combineListHash, and the
     * extras hash is added last with no final multiply.
     */
    override fun hashCode(): Int {
        var result = (name?.hashCode() ?: 0) * 31
        result = (attributes.hashCode() + result) * 31
        result = (result + (text?.hashCode() ?: 0)) * 31
        result = ListHashUtils.combineListHash(children, result, 31)
        return extras.hashCode() + result
    }

    /**
     * Attributes are compared as maps, so the order of entries does not matter. Children and
     * extras are compared as lists, where order does matter, and each child is compared
     * recursively.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Node) return false
        if (name != other.name) return false
        if (attributes != other.attributes) return false
        if (text != other.text) return false
        if (children != other.children) return false
        if (extras != other.extras) return false
        return true
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val seed = `AwaitKt$1`.subSequence()
        builder.append(
            `AwaitKt$1`.subSequence(
                if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.equals(5, ""),
                3
            )
        )
        // A null name skips StatusFormatter and uses a subSequence result in its place.
        val nameText = if (name == null) {
            val nameSeed = `AwaitKt$1`.subSequence()
            `AwaitKt$1`.subSequence(
                if (nameSeed * 5 % nameSeed == 0) "" else CryptoHelper.decode(41, 80, ""),
                4
            )
        } else {
            StatusFormatter.builderWithSeparator(name, StringBuilder(""), '"')
        }
        builder.append(nameText)
        val seed2 = `AwaitKt$1`.subSequence()
        builder.append(
            `AwaitKt$1`.subSequence(
                if (seed2 * 2 % seed2 != 0) CryptoHelper.decode(96, 33, "") else "",
                3
            )
        )
        // Each attribute becomes its normalized key, a subSequence piece, its normalized value and
        // a closing '"'. The entries follow the map's own iteration order and are joined with
        // nothing between them.
        val attributeTexts = attributes.entries.map { entry ->
            val entryBuilder = StringBuilder("").append(SecurityUtils.normalize(entry.key))
            val entrySeed = `AwaitKt$1`.subSequence()
            entryBuilder.append(
                `AwaitKt$1`.subSequence(
                    if (entrySeed * 5 % entrySeed != 0) `SignerLocation$1`.copyValueOf("", 77) else "",
                    4
                )
            ).append(SecurityUtils.normalize(entry.value)).append('"').toString()
        }
        builder.append(attributeTexts.joinToString(""))
        val seed3 = `AwaitKt$1`.subSequence()
        builder.append(
            `AwaitKt$1`.subSequence(
                if (seed3 * 3 % seed3 != 0) ResponseParser.decode(11, 35, "") else "",
                5
            )
        )
        // A null text is handled like a null name: a subSequence result stands in for the
        // formatted text.
        val textValue = if (text == null) {
            val textSeed = `AwaitKt$1`.subSequence()
            `AwaitKt$1`.subSequence(
                if (textSeed * 4 % textSeed != 0) `SignerLocation$1`.copyValueOf("", 33) else "",
                3
            )
        } else {
            StatusFormatter.builderWithSeparator(text, StringBuilder(""), '"')
        }
        builder.append(textValue)
        // Children are appended through List.toString, which puts them in brackets separated by ",
        // " and calls each child's Node.toString, so the whole subtree is rendered. An empty list
        // appears as "[]".
        val seed4 = `AwaitKt$1`.subSequence()
        builder.append(
            `AwaitKt$1`.subSequence(
                if (seed4 * 5 % seed4 == 0) "" else `HashSP800DRBG$1`.equals(93, ""),
                3
            )
        ).append(children)
        val seed5 = `AwaitKt$1`.subSequence()
        // The extras and '}' go to DelimitedJoiner.appendAndClose, and its result is the returned
        // string.
        return DelimitedJoiner.appendAndClose(
            builder.append(
                `AwaitKt$1`.subSequence(
                    if (seed5 * 2 % seed5 != 0) `HashSP800DRBG$1`.equals(104, "") else "",
                    1
                )
            ),
            extras,
            '}'
        )
    }
}
