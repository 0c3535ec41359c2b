/*
 * Serializable text and Int index, exposed as JVM fields. toString appends a fragment, the
 * normalized text and a second fragment to one builder. It then passes the builder, index and '}'
 * to b_2.d, whose return value is the result.
 */
package app.model5

import androidx.activity.b_2
import app.support.SecurityUtils
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`

@Serializable
data class Marker(
    @JvmField val text: String = "",
    @JvmField val index: Int = 0
) {
    // Text form is assembled from encoded fragments.
    override fun toString(): String {
        val builder = StringBuilder()
        // Here the keys come from `AwaitKt$1`.subSequence. For 4, 4 * 3 % 4 is 0, so the
        // empty-string branch is taken.
        val key = `AwaitKt$1`.subSequence()
        val head = builder.append(
            `AwaitKt$1`.subSequence(
                if (key * 3 % key == 0) "" else `AwaitKt$1`.subSequence("", 94),
                2
            )
        ).append(SecurityUtils.normalize(text))
        val tailKey = `AwaitKt$1`.subSequence()
        return b_2.d(
            head.append(
                `AwaitKt$1`.subSequence(
                    if (tailKey * 5 % tailKey == 0) "" else `SignerLocation$1`.copyValueOf("", 3),
                    1
                )
            ), index, '}'
        )
    }
}
