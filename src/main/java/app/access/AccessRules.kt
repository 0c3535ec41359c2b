/*
 * Decides whether a callback's name is allowed for an entry key, checking a per-entry rule list
 * first and the shared rule map second. findEntry scans the entries in order for one whose key
 * matches. isAllowed and isAllowedWith then look in that entry for a list stored under a computed
 * tag. Only when there is no entry, or no list, do they fall back to ruleMap under another
 * computed tag. The two check methods follow the same steps and differ only in the callback type
 * and the helper that builds the tags.
 */
package app.access

import app.callback8.LogCategory
import app.callback8.LogLevel2
import app.util2.KeyHelper
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

class AccessRules(
    ruleMap: HashMap<String, List<String>>?,
    entries: ArrayList<RuleEntry>?,
) {
    val ruleMap: HashMap<String, List<String>>? = ruleMap
    val entries: List<RuleEntry>? = entries

    /**
     * Returns the first match in list order, so a later entry with a duplicate key is never
     * reached; a null entries list, no match or a null key gives null.
     */
    fun findEntry(key: String?): RuleEntry? {
        var result: RuleEntry? = null
        if (entries != null) {
            for (entry in entries) {
                if (entry.key == key) {
                    result = entry
                    break
                }
            }
        }
        return result
    }

    fun isAllowed(key: String, callback: LogCategory): Boolean {
        val matchingEntry = findEntry(key)
        if (matchingEntry != null) {
            val seed2 = `SignerLocation$1`.copyValueOf()
            // The tag passed to lookup comes from the copyValueOf call below; a null result means
            // the entry has no list for it.
            val specificEntry = matchingEntry.lookup(
                `SignerLocation$1`.copyValueOf(
                    if (seed2 * 5 % seed2 == 0) "" else MessageStrings.concat(71, 121, ""),
                    4
                )
            )
            if (specificEntry != null) {
                // A matching per-entry list decides outright, and the shared fallback is not
                // consulted even if it would answer differently.
                return specificEntry.contains(callback.name)
            }
        }
        val seed3 = `SignerLocation$1`.copyValueOf()
        val tag3 = `SignerLocation$1`.copyValueOf(
            if (seed3 * 3 % seed3 != 0) KeyHelper.decode(44, 105, "") else "",
            3
        )
        val fallback = ruleMap?.get(tag3)
        // Allows by default: a null ruleMap or no list under tag3 gives true, while an empty list
        // denies every name.
        return fallback?.contains(callback.name) ?: true
    }

    fun isAllowedWith(key: String, callback: LogLevel2): Boolean {
        val matchingEntry = findEntry(key)
        if (matchingEntry != null) {
            val seed2 = `CVCertificate$1`.getChars()
            val specificEntry = matchingEntry.lookup(
                `CVCertificate$1`.getChars(
                    3,
                    if (seed2 * 4 % seed2 == 0) "" else `AwaitKt$1`.subSequence("", 79)
                )
            )
            if (specificEntry != null) {
                return specificEntry.contains(callback.name)
            }
        }
        val seed3 = `CVCertificate$1`.getChars()
        val tag3 = `CVCertificate$1`.getChars(
            3,
            if (seed3 * 3 % seed3 != 0) MessageStrings.concat(108, 57, "") else ""
        )
        val fallback = ruleMap?.get(tag3)
        return fallback?.contains(callback.name) ?: true
    }
}
