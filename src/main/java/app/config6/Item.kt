/*
 * Item is a serializable record of an id and a title plus three optional text fields, compared
 * field by field. hashCode folds the five fields in the same order that equals checks them.
 * toString writes a decoded label before each field and passes id and title through
 * SecurityUtils.normalize. Each optional field goes either through
 * StatusFormatter.appendWithSeparator with a '"' separator or, when null, becomes another decoded
 * string. PayloadJsonAdapter.appendAndClose adds the url text and the closing '}'.
 */
package app.config6

import app.check.StatusFormatter
import app.support.PayloadJsonAdapter
import app.support.SecurityUtils
import app.ui.DisplayUtils
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.n_2
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.eac.`CVCertificate$1`
import sessions.SessionsComponent

@Serializable
class Item(
    val id: String = "",
    val title: String = "",
    val subtitle: String? = null,
    val description: String? = null,
    val url: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Item) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the hash of id times 31. The title step is delegated to
        // SessionsComponent.hashStep with the running value and 31, so how it mixes in title is
        // defined there.
        var result = id.hashCode() * 31
        result = SessionsComponent.hashStep(title, result, 31)
        // Each nullable field contributes 0 when null. For example, with subtitle null the result
        // simply becomes result * 31 before description is added.
        result = (result + (subtitle?.hashCode() ?: 0)) * 31
        result = (result + (description?.hashCode() ?: 0)) * 31
        // url is added last with no trailing multiply, which matches the field order used in
        // equals.
        result += url?.hashCode() ?: 0
        return result
    }

    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = DisplayUtils.seed()
        val withId = builder.append(
            DisplayUtils.decode(
                13, 4,
                if (seed * 2 % seed == 0) "" else DisplayUtils.decode(124, 89, "")
            )
        ).append(SecurityUtils.normalize(id))
        val seed1 = DisplayUtils.seed()
        val withTitle = withId.append(
            DisplayUtils.decode(
                71, 6,
                if (seed1 * 2 % seed1 == 0) "" else `CVCertificate$1`.getChars(62, "")
            )
        ).append(SecurityUtils.normalize(title))
        val seed2 = DisplayUtils.seed()
        val beforeSubtitle = withTitle.append(
            DisplayUtils.decode(
                33, 4,
                if (seed2 * 2 % seed2 == 0) "" else ResponseParser.decode(114, 102, "")
            )
        )
        // Null and non-null values are rendered differently. A null subtitle yields a decoded
        // string, while a present one is written into a fresh StringBuilder by appendWithSeparator
        // with '"' as the separator, and that result is appended.
        val subtitleText = if (subtitle == null) {
            val nullSeed = DisplayUtils.seed()
            DisplayUtils.decode(
                87, 1,
                if (nullSeed * 5 % nullSeed != 0) n_2.concat(97, 36, "") else ""
            )
        } else {
            StatusFormatter.appendWithSeparator(subtitle, StringBuilder(""), '"')
        }
        val withSubtitle = beforeSubtitle.append(subtitleText)
        val seed3 = DisplayUtils.seed()
        val beforeDescription = withSubtitle.append(
            DisplayUtils.decode(
                74, 5,
                if (seed3 * 3 % seed3 != 0) `AwaitKt$1`.subSequence("", 78) else ""
            )
        )
        // Same null handling as subtitle, applied to description with its own decoded fallback.
        val descriptionText = if (description == null) {
            val nullSeed = DisplayUtils.seed()
            DisplayUtils.decode(
                121, 3,
                if (nullSeed * 3 % nullSeed == 0) "" else `AwaitKt$1`.subSequence("", 42)
            )
        } else {
            StatusFormatter.appendWithSeparator(description, StringBuilder(""), '"')
        }
        val withDescription = beforeDescription.append(descriptionText)
        val seed4 = DisplayUtils.seed()
        val beforeUrl = withDescription.append(
            DisplayUtils.decode(
                108, 5,
                if (seed4 * 3 % seed4 != 0) `CVCertificate$1`.getChars(34, "") else ""
            )
        )
        // Same null handling again for url, but the resulting text is not appended here; it is
        // passed on to appendAndClose below.
        val urlText = if (url == null) {
            val nullSeed = DisplayUtils.seed()
            DisplayUtils.decode(
                16, 3,
                if (nullSeed * 4 % nullSeed == 0) "" else `AwaitKt$1`.subSequence("", 10)
            )
        } else {
            StatusFormatter.appendWithSeparator(url, StringBuilder(""), '"')
        }
        // The url text is appended by appendAndClose together with the closing '}', rather than by
        // a direct append like the other fields.
        return PayloadJsonAdapter.appendAndClose(beforeUrl, urlText, '}')
    }
}
