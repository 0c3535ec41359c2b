package app.accessibility.tree

/**
 * Role a component announces to accessibility services: [value] is the configured role
 * description put on the node info; NONE (no role configured) leaves the node as it is.
 */
class AccessibilityMode private constructor(@JvmField val value: String?) {

    companion object {
        @JvmField
        val NONE = AccessibilityMode(null)

        @JvmStatic
        fun fromValue(role: String?): AccessibilityMode =
            if (role.isNullOrBlank()) NONE else AccessibilityMode(role.trim())
    }
}
