package app.rules

import app.session5.Target

/** Decides whether a rule applies to a target. */
interface Matcher {
    fun matches(other: Target): Boolean
}
