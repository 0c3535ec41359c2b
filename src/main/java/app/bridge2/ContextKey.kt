/*
 * Pairs a nullable context string with an integer level; the enabled and ready checks hold only
 * when context is null and level equals the matching ContextDefaults level.
 */
package app.bridge2

import app.bridge2.NamedEntity

class ContextKey(
    private val context: String?,
    private val level: Int
) : NamedEntity {

    override fun isEnabled(): Boolean = (context == null) and (level == ContextDefaults.ENABLED.level)

    override fun isReady(): Boolean = (context == null) and (level == ContextDefaults.READY.level)

    /**
     * A null context is rendered as "null", so a null context with level 3 gives "null3".
     */
    override fun getName(): String = "$context" + level

    override fun getContext(): String? {
        return context
    }

    override fun toString(): String {
        return getName()
    }
}
