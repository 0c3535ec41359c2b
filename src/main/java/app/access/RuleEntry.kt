/*
 * Holds one key with its own map of rule lists, which AccessRules reads through lookup, and gives
 * the pair value-based equality, hashing and text.
 */
package app.access

import app.text.CryptoHelper
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

class RuleEntry(val key: String, val rules: HashMap<String, List<String>>) {

    fun lookup(ruleKey: String): List<String>? {
        return rules[ruleKey]
    }

    /**
     * Two entries are equal only when both the key and the whole rules map compare equal, which
     * matches the fields combined in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RuleEntry) return false
        
        val otherEntry: RuleEntry = other
        val otherKey = otherEntry.key
        if (key != otherKey) return false
        
        return rules == otherEntry.rules
    }

    /**
     * Folds the rules hash into the key hash with multiplier 31, so entries that are equal under
     * equals also hash the same.
     */
    override fun hashCode(): Int {
        var hash = key.hashCode()
        hash = hash * 31 + rules.hashCode()
        return hash
    }

    override fun toString(): String {
        val random = CryptoHelper.seed()
        val prefix = CryptoHelper.decryptString(65, 4,
            if (random * 2 % random == 0) "" else `AwaitKt$1`.subSequence("", 88))
        
        // Output is the prefix, the key, the separator, the map's own string form and a closing
        // parenthesis.
        return buildString {
            append(prefix)
            append(key)
            
            val random2 = CryptoHelper.seed()
            val separator = CryptoHelper.decryptString(91, 1,
                if (random2 * 4 % random2 == 0) "" else `SignerLocation$1`.copyValueOf("", 46))
            
            append(separator)
            append(rules)
            append(')')
        }
    }
}
