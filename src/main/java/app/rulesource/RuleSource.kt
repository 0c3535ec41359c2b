package app.rulesource

import app.rules.RuleEntry

/** Gives the rules a RuleResolver picks from. */
interface RuleSource {
    fun loadEntries(): List<RuleEntry>
}
