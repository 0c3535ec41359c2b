/*
 * Exposes checkbox, switch and radio nodes as checkable, keeping its own selected flag that starts
 * from the view's checked state and flips on each click event it populates.
 */
package accessibility2

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.accessibility.tree.AccessibilityInfo
import ui.BaseView

class CheckableAccessibilityDelegate(node: AccessibilityInfo) : NodeInfoDelegate(node) {
    var selected: Boolean

    init {
        // Requires the node's view to resolve to a BaseView; any other type makes this cast throw
        // during construction.
        selected = (node.view.getView() as BaseView).checked
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        info?.isCheckable = true
        info?.isChecked = selected
    }

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(host, event)

        event?.also {
            if (it.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                // Each clicked event toggles the flag, and the next node info built for this host
                // reports the new checked value.
                selected = !selected
                sendAccessibilityEvent(host, AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
            }
        }
    }
}
