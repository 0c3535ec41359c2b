/*
 * Serializable key and value strings. toString appends a fragment, the normalized key, a second
 * fragment and the normalized value to one StringBuilder. It then hands a selector string, the
 * number 2 and that builder to BuilderFinisher.finish.
 */
package app.model5

import app.format.BuilderFinisher
import app.support.SecurityUtils
import app.text.CryptoHelper
import app.ui.DisplayUtils
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`

@Serializable
data class KeyValue(
    val key: String = "",
    val value: String = ""
) {
    // Text form is assembled from encoded fragments.
    override fun toString(): String {
        val builder = StringBuilder()
        // Each of the three fragments reads its own key, which only chooses between an empty
        // string and a decrypted one. For 9, 9 * 4 % 9 is 0, so the empty string is used.
        val firstKey = `SignerLocation$1`.copyValueOf()
        val head = builder.append(
            `SignerLocation$1`.copyValueOf(
                if (firstKey * 4 % firstKey != 0) DisplayUtils.decryptStringWithOffset(111, 43, "") else "",
                3
            )
        ).append(SecurityUtils.normalize(key))
        val secondKey = `SignerLocation$1`.copyValueOf()
        val body = head.append(
            `SignerLocation$1`.copyValueOf(
                if (secondKey * 4 % secondKey == 0) "" else CryptoHelper.decryptString(48, 28, ""),
                3
            )
        ).append(SecurityUtils.normalize(value))
        val tailKey = `SignerLocation$1`.copyValueOf()
        return BuilderFinisher.finish(
            if (tailKey * 5 % tailKey == 0) "" else CryptoHelper.decryptString(11, 61, ""),
            2,
            body
        )
    }
}
