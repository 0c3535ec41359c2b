package app.accessibility

import androidx.core.view.AccessibilityDelegateCompat
import app.accessibility.tree.AccessibilityInfo
import app.ui.StateHolder

/**
 * Base interface for accessibility delegates.
 */
interface AccessibilityDelegate {

    /**
     * Gets the accessibility properties for this delegate.
     */
    val properties: AccessibilityInfo

    /**
     * Applies the accessibility delegate to the view.
     */
    fun apply()

    /**
     * Reapplies the accessibility delegate.
     */
    fun reapply()

    fun reset()

    fun onFocusLost()

    fun onAfterState(state: StateHolder)

    val delegate: AccessibilityDelegateCompat?

    fun onBeforeState(state: StateHolder)

    object AccessibilityUtils {

        fun enable(state: StateHolder) {

        }

        fun disable(state: StateHolder) {

        }
    }
}
