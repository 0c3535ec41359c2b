/*
 * Pairs an integer count with a string label and renders both in toString. The count is appended
 * unchanged after one `AwaitKt$1`.subSequence result. The label is escaped with Escaper after
 * another such result. BuilderFinisher.finish then produces the returned string from the builder.
 */
package app.model5

import builders.BuilderFinisher
import escaping.Escaper
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

@Serializable
data class Label(
    val count: Int = 0,
    @JvmField val label: String = ""
) {
    // Field labels are decoded at runtime before they are appended.
    override fun toString(): String {
        val builder = StringBuilder()
        // Each condition uses a freshly fetched check, and a check of 0 would make % throw
        // ArithmeticException.
        var check = `AwaitKt$1`.subSequence()
        builder.append(
            `AwaitKt$1`.subSequence(
                if (check * 4 % check == 0) "" else `AwaitKt$1`.subSequence("", 91),
                3
            )
        ).append(count)
        check = `AwaitKt$1`.subSequence()
        builder.append(
            `AwaitKt$1`.subSequence(
                if (check * 2 % check == 0) "" else `DVCSConstructionException$1`.regionMatches("", 103, 16),
                3
            )
        ).append(Escaper.escape(label))
        check = `AwaitKt$1`.subSequence()
        return BuilderFinisher.finish(
            if (check * 2 % check == 0) "" else `CVCertificate$1`.getChars(75, ""),
            3,
            builder
        )
    }
}
