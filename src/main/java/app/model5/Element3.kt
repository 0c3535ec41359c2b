/*
 * Models a tree node with optional text, string attributes and child nodes, which default to null
 * or empty. hashCode combines the same three properties that the data class equals compares, so
 * equal nodes hash alike. toString appends a header and then the text part, or a placeholder from
 * `DVCSConstructionException$1`.regionMatches when the text is null. It then adds a separator and
 * each attribute entry. Finally it hands the builder, the children and '}' to
 * BuilderFinisher.finishWith.
 */
package app.model5

import appending.Suffixes
import builders.BuilderFinisher
import charcodec.CharDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText
import decoding.StringDecoder
import escaping.Escaper
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.spongycastle.dvcs.`DVCSConstructionException$1`

@Serializable
data class Element3(
    @JvmField val children: List<Element3> = emptyList(),
    @JvmField val text: String? = null,
    @JvmField val attributes: Map<String, String> = emptyMap()
) {
    // Hashes text, then attributes, then children.
    override fun hashCode(): Int {
        // Worked example: with null text, empty attributes and no children, 0*31 is 0, then
        // (0+0)*31 is 0, and the empty list's hash of 1 is returned. Children are hashed through
        // their own hashCode, so the cost grows with the whole subtree.
        var result = (text?.hashCode() ?: 0) * 31
        result = (attributes.hashCode() + result) * 31
        return children.hashCode() + result
    }

    // Field labels are decoded at runtime before they are appended.
    override fun toString(): String {
        val builder = StringBuilder()
        var check = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (check * 3 % check == 0) "" else `AwaitKt$1`.subSequence("", 58),
                3,
                4
            )
        )
        val currentText = text
        // Null text takes its own branch, so Suffixes.append only ever receives a non-null string.
        val textPart = if (currentText == null) {
            check = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(
                if (check * 5 % check != 0) StringDecoder.decode(98, 33, "") else "",
                4,
                84
            )
        } else {
            Suffixes.append(currentText, StringBuilder(""), '"')
        }
        builder.append(textPart)
        check = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (check * 3 % check != 0) ProtoText.concat(93, 38, "") else "",
                2,
                37
            )
        )
        // Entries follow the map's iteration order. Each becomes the escaped key, a regionMatches
        // result, the escaped value and a closing '"'. The pieces are joined with no separator, so
        // an empty map adds nothing here.
        val entries = attributes.entries.map { entry ->
            val entryBuilder = StringBuilder("").append(Escaper.escape(entry.key))
            val entryCheck = `DVCSConstructionException$1`.regionMatches()
            entryBuilder.append(
                `DVCSConstructionException$1`.regionMatches(
                    if (entryCheck * 4 % entryCheck == 0) "" else `AndroidDispatcherFactory$1`.split(38, 17, ""),
                    3,
                    75
                )
            ).append(Escaper.escape(entry.value)).append('"').toString()
        }
        builder.append(entries.joinToString(""))
        check = `DVCSConstructionException$1`.regionMatches()
        return BuilderFinisher.finishWith(
            builder.append(
                `DVCSConstructionException$1`.regionMatches(
                    if (check * 3 % check == 0) "" else CharDecoder.decode(57, 78, ""),
                    3,
                    115
                )
            ),
            children,
            '}'
        )
    }
}
