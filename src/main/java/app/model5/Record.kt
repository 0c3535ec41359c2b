/*
 * Serializable record of a title, Catalog lines and a metadata string map, with fields exposed to
 * the JVM. toString appends to one builder, in order: a fragment, the normalized title, a
 * fragment, the lines list and another fragment. Metadata entries follow, and the builder then
 * goes with a selector string and the numbers 6 and 4 to b_2.b.
 */
package app.model5

import app.support.SecurityUtils
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.conscrypt.b_2

@Serializable
data class Record(
    @JvmField val title: String = "",
    @JvmField val lines: List<Catalog> = emptyList(),
    @JvmField val metadata: Map<String, String> = emptyMap()
) {
    // Text form is assembled from encoded fragments.
    override fun toString(): String {
        val builder = StringBuilder()
        val firstKey = MessageStrings.concat()
        val head = builder.append(
            MessageStrings.concat(
                104, 2,
                if (firstKey * 5 % firstKey == 0) "" else `AndroidDispatcherFactory$1`.split(113, 3, "")
            )
        ).append(SecurityUtils.normalize(title))
        val secondKey = MessageStrings.concat()
        // lines is appended without normalize, so its text is the list's own toString, which calls
        // each Catalog's toString.
        val withLines = head.append(
            MessageStrings.concat(
                32, 4,
                if (secondKey * 3 % secondKey == 0) "" else MessageStrings.concat(15, 48, "")
            )
        ).append(lines)
        val thirdKey = MessageStrings.concat()
        // This fragment only separates the lines from the metadata. For 3, 3 * 4 % 3 is 0, so the
        // empty string is passed.
        val beforeMeta = withLines.append(
            MessageStrings.concat(
                109, 5,
                if (thirdKey * 4 % thirdKey == 0) "" else `AwaitKt$1`.subSequence("", 75)
            )
        )
        // Each metadata entry becomes normalized key, fragment, normalized value and a closing
        // double quote, built in a fresh builder. An empty map adds nothing before the final call.
        val metaSerialized = metadata.entries.map { entry ->
            val pair = StringBuilder("").append(SecurityUtils.normalize(entry.key))
            // Every entry reads its own key. For 5, 5 * 4 % 5 is 0, so the empty string is passed.
            val entryKey = MessageStrings.concat()
            pair.append(
                MessageStrings.concat(
                    37, 3,
                    if (entryKey * 4 % entryKey != 0) `AndroidDispatcherFactory$1`.split(112, 31, "") else ""
                )
            ).append(SecurityUtils.normalize(entry.value)).append('"').toString()
        }
        val body = beforeMeta.append(metaSerialized.joinToString(""))
        val tailKey = MessageStrings.concat()
        return b_2.b(
            6, 4,
            if (tailKey * 2 % tailKey == 0) "" else MessageStrings.concat(65, 73, ""),
            body
        )
    }
}
