package app.ui2

import app.ui.ComponentBase

/**
 * The modal components shown over the screen, each with the state it was last shown in. The
 * accessibility focus manager resets their handlers when a new modal takes the top.
 */
object ActivityStateManager {
    @JvmField
    val views: MutableMap<ComponentBase, Any?> = LinkedHashMap()
}
