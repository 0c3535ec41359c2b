/*
 * Serializable attribute map and list of app.model.Element children, the latter imported as
 * Element2. toString writes a leading fragment and then one string per map entry, all joined with
 * no separator. It then adds a closing fragment and passes the builder, children and '}' to
 * DelimitedJoiner.join.
 */
package app.model5

import app.model.Element as Element2
import app.support.SecurityUtils
import app.text.CryptoHelper
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.eac.`CVCertificate$1`
import support.DelimitedJoiner

@Serializable
data class Properties(
    val attributes: Map<String, String> = emptyMap(),
    val children: List<Element2> = emptyList()
) {
    // Text form is assembled from encoded fragments.
    override fun toString(): String {
        val builder = StringBuilder()
        val key = CryptoHelper.key()
        val head = builder.append(
            CryptoHelper.decryptString(
                67, 2,
                if (key * 3 % key != 0) MessageStrings.concat(17, 2, "") else ""
            )
        )
        // Each entry is built in its own StringBuilder as normalized key, fragment, normalized
        // value and a double quote. Entries appear in the map's iteration order, and an empty map
        // adds nothing between the fragments.
        val attrStr = attributes.entries.map { entry ->
            val pair = StringBuilder("").append(SecurityUtils.normalize(entry.key))
            val entryKey = CryptoHelper.key()
            pair.append(
                CryptoHelper.decryptString(
                    121, 5,
                    if (entryKey * 5 % entryKey != 0) `CVCertificate$1`.getChars(46, "") else ""
                )
            ).append(SecurityUtils.normalize(entry.value)).append('"').toString()
        }
        val body = head.append(attrStr.joinToString(""))
        // For 10, 10 * 2 % 10 is 0, so the closing fragment gets the empty string.
        val tailKey = CryptoHelper.key()
        return DelimitedJoiner.join(
            body.append(
                CryptoHelper.decryptString(
                    23, 5,
                    if (tailKey * 2 % tailKey == 0) "" else MessageStrings.concat(86, 48, "")
                )
            ), children, '}'
        )
    }
}
