package app.accessibility.tree

import android.view.View

/**
 * Hides a node's views from accessibility services and restores the trees beneath nodes.
 */
object AccessibilitySupport {

    @JvmStatic
    fun hideFromAccessibility(node: AccessibleNode) {
        node.accessibleViews?.forEach {
            it?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }

    /**
     * Makes the descendants of [treeRoot] reachable again: with [useInternalMode] each takes the
     * importance its own properties give, otherwise the platform decides (AUTO).
     */
    @JvmStatic
    fun restoreAccessibilityTree(treeRoot: AccessibleNode, useInternalMode: Boolean) {
        for (child in treeRoot.children) {
            val importance = if (useInternalMode) {
                child.accessibilityHandler?.properties?.importance ?: View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            child.accessibleViews?.forEach { it?.importantForAccessibility = importance }
            restoreAccessibilityTree(child, useInternalMode)
        }
    }
}
