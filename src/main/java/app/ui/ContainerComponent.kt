/*
 * Base for components that hold an indexed set of children, which subclasses expose through
 * getChild and getChildCount. Registration, unregistration, refresh and accessibility clearing all
 * walk the children by index and forward the call. Registration runs on the component before its
 * children, while clearing runs on the children first. getChildren reports only children whose
 * accessible view is visible, and applyPadding passes four padding attributes to the AbsolutePanel
 * root view as percentages.
 */
package app.ui

import android.view.View
import app.accessibility.AccessibilityDelegate
import app.accessibility.BaseAccessibilityDelegate
import app.accessibility.tree.AccessibilityInfo
import app.accessibility.tree.AccessibleNode
import app.accessibility.tree.Refreshable
import app.database.NumberLoggerBridge
import app.ui.widget.AbsolutePanel
import org.spongycastle.asn1.eac.`CVCertificate$1`

abstract class ContainerComponent() : ComponentBase(), Refreshable {

    abstract fun getChild(index: Int): ComponentBase

    abstract fun getChildCount(): Int

    abstract fun attachChild(component: ContainerComponent)

    /**
     * Self is unregistered through super because the final unregisterComponent override calls this
     * method, so going through it would recurse without end.
     */
    fun disposeChildren(includeSelf: Boolean) {
        val size = getChildCount()
        for(i in 0 until size) {
            getChild(i).unregisterComponent()
        }
        if(includeSelf) {
            super.unregisterComponent()
        }
    }

    /**
     * Children that do not implement Refreshable are skipped, and child containers pass the
     * refresh on to their own children.
     */
    final override fun refresh() {
        (0 until getChildCount())
                .asSequence()
                .mapNotNull { getChild(it) as? Refreshable }
                .forEach { it.refresh() }
    }

    /**
     * A child whose accessibleView is null is left out, since null never equals VISIBLE.
     */
    override fun getChildren(): List<AccessibleNode> {
        return (0 until getChildCount())
                .map { getChild(it) }
                .filter { it.accessibleView?.visibility == View.VISIBLE }
                .toList()
    }

    override fun getAccessibilityHandler(): AccessibilityDelegate {
        return accessibilityHandler
    }

    /**
     * Final, so every subclass registers its children after itself.
     */
    final override fun registerComponent() {
        super.registerComponent()

        for(i in 0 until getChildCount()) {
            val child = getChild(i)
            child.registerComponent()
        }
    }

    final override fun unregisterComponent() {
        disposeChildren(true)
    }

    /**
     * Children are cleared before the component's own handler.
     */
    override fun clearAccessibilityHandler() {
        // clear children
        for(i in 0 until getChildCount()) {
            val child = getChild(i)
            child.clearAccessibilityHandler()
        }

        super.clearAccessibilityHandler()
    }

    /**
     * A null handler is replaced by a BaseAccessibilityDelegate for this container.
     */
    override fun setAccessibilityHandler(handler: AccessibilityDelegate?) {
        // default
        val delegate = handler ?: BaseAccessibilityDelegate(AccessibilityInfo(this))
        super.setAccessibilityHandler(delegate)
    }

    abstract fun addChild(component: ComponentBase)


    /**
     * getView must return an AbsolutePanel, or the cast throws. Values are passed in the order
     * top, left, right, bottom.
     */
    fun applyPadding() {
        // Float.MIN_VALUE marks a missing or unparsable value
        val leftValue = NumberLoggerBridge.parseFloatSafe(component.getAttribute(`CVCertificate$1`.getChars(2, "")))
        // A parsed value such as 12.5 is kept as it is, and the sentinel becomes 0.
        val paddingLeft = if (leftValue == Float.MIN_VALUE) 0f else leftValue
        val rightValue = NumberLoggerBridge.parseFloatSafe(component.getAttribute(`CVCertificate$1`.getChars(4, "")))
        val paddingRight = if (rightValue == Float.MIN_VALUE) 0f else rightValue
        val topValue = NumberLoggerBridge.parseFloatSafe(component.getAttribute(`CVCertificate$1`.getChars(4, "")))
        val paddingTop = if (topValue == Float.MIN_VALUE) 0f else topValue
        val bottomValue = NumberLoggerBridge.parseFloatSafe(component.getAttribute(`CVCertificate$1`.getChars(5, "")))
        val paddingBottom = if (bottomValue == Float.MIN_VALUE) 0f else bottomValue
        (getView() as AbsolutePanel).setPaddingPercentages(paddingTop, paddingLeft, paddingRight, paddingBottom)
    }
}
