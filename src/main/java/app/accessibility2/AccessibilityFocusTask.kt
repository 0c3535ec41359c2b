package app.accessibility2

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.accessibility.tree.AccessibleNode

/**
 * Moves accessibility focus to [target]'s accessible view, for [manager], unless the view is gone
 * from the screen by the time it runs.
 */
class AccessibilityFocusTask(
    private val target: AccessibleNode,
    private val manager: AccessibilityFocusManager,
) : Runnable {
    override fun run() {
        val view = target.accessibleView ?: return
        if (view.visibility != View.VISIBLE || !view.isAttachedToWindow) {
            return
        }
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }
}
