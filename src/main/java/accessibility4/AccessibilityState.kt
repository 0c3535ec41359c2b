package accessibility4

import app.accessibility.tree.AccessibilityKey
import app.accessibility.tree.AccessibilityMode
import view.bridge.ViewHost

/**
 * Accessibility settings of a view read from its host's configuration: whether it is reachable by
 * accessibility services, its description and its role. [resolve] reads them again.
 */
class AccessibilityState(private val viewHost: ViewHost) {

    var accessibilityEnabled: Boolean = true
        private set

    var contentDescription: String? = null
        private set

    var accessibilityMode: AccessibilityMode = AccessibilityMode.NONE
        private set

    val accessible: Boolean
        get() = accessibilityEnabled

    init {
        resolve()
    }

    fun resolve() {
        accessibilityEnabled = viewHost.getBooleanOption(AccessibilityKey.IMPORTANCE.key, true) != false
        contentDescription = viewHost.lookupString(AccessibilityKey.DESCRIPTION.key)
        accessibilityMode = AccessibilityMode.fromValue(viewHost.lookupString(AccessibilityKey.MODE.key))
    }

    fun update() = resolve()
}
