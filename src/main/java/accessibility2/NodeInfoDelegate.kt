/*
 * Sets the node's role description from its mode value on top of the default node info;
 * CheckableAccessibilityDelegate builds on it.
 */
package accessibility2

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.accessibility.tree.AccessibilityInfo

open class NodeInfoDelegate(val node: AccessibilityInfo) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        // Runs after super, so this value replaces any role description set there.
        info?.roleDescription = node.mode.value
    }
}
