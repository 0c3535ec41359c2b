/*
 * Models a node of a tree: an optional key, a weight, a visibility flag, two optional texts, child
 * nodes of the same type and a string map of attributes. Its toString lays these out in
 * declaration order, each behind a label from StringDecoder.decode. The children are printed by
 * calling toString on each child, so the output nests as deep as the tree does. Every field has a
 * default, so a deserialized node with no input is an unkeyed, invisible, childless node of weight
 * 0.
 */
package app.model5

import cipher.StringDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import format.ValueFormat
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import obscure.TextDecoder
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import wrap.ValueWrapper

@Serializable
data class TreeNode(
    @JvmField val key: String? = null,
    @JvmField val weight: Float = 0f,
    @JvmField val visible: Boolean = false,
    @JvmField val text: String? = null,
    @JvmField val hint: String? = null,
    @JvmField val children: List<TreeNode> = emptyList(),
    val attributes: Map<String, String> = emptyMap()
) {
    // Text fields and attribute entries are rendered quoted; the field labels are stored encoded.
    override fun toString(): String {
        val builder = StringBuilder()
        // A fresh StringDecoder.seed is read before each label. When seed times the factor is an
        // exact multiple of seed, as with 3 * 5 % 3 == 0, the third argument is the empty string.
        var seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(15, 2,
            if (seed * 5 % seed != 0) `AndroidDispatcherFactory$1`.split(27, 17, "") else ""))
        builder.append(
            if (key == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(40, 3,
                    if (seed * 4 % seed != 0) ProtoStrings.concat(39, 76, "") else "")
            } else {
                ValueWrapper.wrap(key, StringBuilder(""), '"')
            }
        )
        seed = StringDecoder.seed()
        // Weight and visible are appended unquoted through the Float and Boolean overloads, so
        // 0.5f prints as 0.5 and false as false.
        builder.append(StringDecoder.decode(120, 6,
            if (seed * 5 % seed == 0) "" else ProtoStrings.concat(12, 94, "")))
            .append(weight)
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(21, 3,
            if (seed * 5 % seed != 0) `SignerLocation$1`.copyValueOf("", 119) else ""))
            .append(visible)
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(88, 4,
            if (seed * 4 % seed != 0) `HashSP800DRBG$1`.equals(21, "") else ""))
        builder.append(
            if (text == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(110, 3,
                    if (seed * 3 % seed != 0) `SignerLocation$1`.copyValueOf("", 53) else "")
            } else {
                ValueWrapper.wrap(text, StringBuilder(""), '"')
            }
        )
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(4, 4,
            if (seed * 3 % seed != 0) StringDecoder.decode(37, 20, "") else ""))
        builder.append(
            if (hint == null) {
                seed = StringDecoder.seed()
                StringDecoder.decode(91, 6,
                    if (seed * 3 % seed == 0) "" else TextDecoder.decode(13, 6, ""))
            } else {
                ValueWrapper.wrap(hint, StringBuilder(""), '"')
            }
        )
        // Children go through List.toString, which calls this method again for every child node,
        // so a deep tree produces a long string and a deep chain of calls.
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(65, 2,
            if (seed * 2 % seed == 0) "" else `AwaitKt$1`.subSequence("", 56)))
            .append(children)
        seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(54, 5,
            if (seed * 2 % seed == 0) "" else `AwaitKt$1`.subSequence("", 63)))
        // Each map entry becomes the key, a decoded separator, the value and a closing double
        // quote. The entries are then joined with no separator between them, so an empty map adds
        // nothing here.
        val entries = attributes.entries.map { entry ->
            val entryBuilder = StringBuilder("").append(ValueFormat.render(entry.key))
            val entrySeed = StringDecoder.seed()
            entryBuilder.append(StringDecoder.decode(84, 2,
                if (entrySeed * 3 % entrySeed != 0) `AwaitKt$1`.subSequence("", 48) else ""))
                .append(ValueFormat.render(entry.value)).append('"').toString()
        }
        builder.append(entries.joinToString(""))
        seed = StringDecoder.seed()
        return android.support.v4.media.a_2.d(51, 2,
            if (seed * 2 % seed != 0) StringDecoder.decode(117, 28, "") else "", builder)
    }
}
