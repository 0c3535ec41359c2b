/*
 * Loads the rule entries once at construction. Input is transformed with the converter of the
 * first entry whose matcher accepts the target.
 */
package app.rules

import app.crypto4.StringCipher
import app.rulesource.RuleSource
import app.session5.Target

class RuleResolver(source: RuleSource) : StringCipher {
    val entries: List<RuleEntry>
    val defaultValue = ""

    init {
        entries = source.loadEntries()
    }

    override fun transform(input: String, target: Target): String {
        val entry = entries.firstOrNull { it.matcher.matches(target) }

        val converted = entry?.converter?.convert(input)

        // If no entry matches, or the converter returns null, defaultValue is returned.
        return converted ?: defaultValue
    }
}
