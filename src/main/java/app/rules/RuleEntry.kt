/*
 * Pairs an identity matcher, exposed only as a general Matcher, with its converter.
 */
package app.rules

class RuleEntry(matcher: IdentityMatcher, val converter: Converter) {
    val matcher: Matcher = matcher
}
