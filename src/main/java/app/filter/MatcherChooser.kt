/*
 * Returns the first candidate that accepts an error info, in set iteration order, or null.
 */
package app.filter

import app.status.ErrorInfo

class MatcherChooser(
    val candidates:Set<CombinedMatcher>,
) {
    fun findMatch(info: ErrorInfo):CombinedMatcher?{
        return candidates.firstOrNull { it.accepts(info) }
    }
}
