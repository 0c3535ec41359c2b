package app.accessibility.tree

import app.ui.ComponentBase

/**
 * Focus events that AccessibilityFocusManager.handleEvent dispatches, each about one component.
 */
sealed class AccessibilityTarget(@JvmField val node: ComponentBase) {
    /** Track a node as visible. */
    class SkipAccessibilityEvent(node: ComponentBase) : AccessibilityTarget(node)
    /** Track a node as accessible. */
    class RegisterAccessibleEvent(node: ComponentBase) : AccessibilityTarget(node)
    class UnregisterAccessibleEvent(node: ComponentBase) : AccessibilityTarget(node)
    /** Stop tracking a node as visible. */
    class RefreshAccessibilityEvent(node: ComponentBase) : AccessibilityTarget(node)
    class ShowAccessibilityEvent(node: ComponentBase) : AccessibilityTarget(node)
    /** Remove a modal node. */
    class ClearAccessibilityEvent(node: ComponentBase) : AccessibilityTarget(node)
    /** Push a modal node. */
    class HideAccessibilityEvent(node: ComponentBase) : AccessibilityTarget(node)
    class FocusAccessibilityEvent(node: ComponentBase) : AccessibilityTarget(node)
    class LinkAccessibilityEvent(node: ComponentBase) : AccessibilityTarget(node)
    class ResetAccessibilityEvent(node: ComponentBase) : AccessibilityTarget(node)
}
