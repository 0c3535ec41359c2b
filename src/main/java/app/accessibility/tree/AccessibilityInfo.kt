package app.accessibility.tree

import android.view.View
import app.ui.ComponentBase

/**
 * Accessibility properties of a component, read from its configuration: whether it is important
 * for accessibility, its cleaned label, its role and its place in the focus order.
 */
class AccessibilityInfo(@JvmField val view: ComponentBase) {

    /** One of View.IMPORTANT_FOR_ACCESSIBILITY_*. */
    @JvmField
    var importance: Int = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO

    /** The label with surrounding and repeated whitespace removed, null when none is set. */
    @JvmField
    var cleanedLabel: String? = null

    @JvmField
    var mode: AccessibilityMode = AccessibilityMode.NONE

    /** Focus order; 0 when none is assigned. */
    @JvmField
    var fontScale: Int = 0

    /** When set, the component's children are not offered as focus targets. */
    @JvmField
    var reduceMotion: Boolean = false

    init {
        updateMode()
    }

    /** Reads the properties again from the component's configuration. */
    fun updateMode() {
        importance = if (view.getBooleanOption(AccessibilityKey.IMPORTANCE.key, true) != false)
            View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        cleanedLabel = view.lookupString(AccessibilityKey.DESCRIPTION.key)
            ?.trim()?.replace(Regex("\\s+"), " ")?.ifEmpty { null }
        mode = AccessibilityMode.fromValue(view.lookupString(AccessibilityKey.MODE.key))
        fontScale = view.lookupString(AccessibilityKey.ORDER.key)?.trim()?.toIntOrNull() ?: 0
    }
}
