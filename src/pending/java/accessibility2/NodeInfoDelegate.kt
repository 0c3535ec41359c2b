package accessibility2

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.accessibility.tree.AccessibilityInfo

open class NodeInfoDelegate(val node: AccessibilityInfo) : BaseAccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat?) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        info?.r0(node.mode.value)
    }
}
