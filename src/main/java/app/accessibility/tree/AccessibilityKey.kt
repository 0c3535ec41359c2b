package app.accessibility.tree

/**
 * Configuration attributes that carry a component's accessibility settings. Their names are
 * hidden strings that the first commit does not hold, so they stay empty like the other
 * undecoded keys.
 */
enum class AccessibilityKey(@JvmField val key: String) {
    IMPORTANCE(""),
    DESCRIPTION(""),
    MODE(""),
    ORDER("");
}
