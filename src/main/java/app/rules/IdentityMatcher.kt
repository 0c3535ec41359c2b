/*
 * Matches a target only when it is the very same instance, compared by reference.
 */
package app.rules

import app.session5.Target

class IdentityMatcher(val target: Target) : Matcher {
    override fun matches(other: Target): Boolean {
        return target === other
    }
}
