/*
 * Base accessibility delegate that prepares a component's accessible view in a fixed sequence.
 * apply does nothing when the support utilities report accessibility already active. Otherwise it
 * marks the accessible view focusable and runs the open hooks hideSiblings, updateDescription,
 * onCleanup and initDelegate in that order; subclasses override these hooks to change single
 * steps. The created AccessibilityDelegateCompat is kept in delegate, so reapply reruns the hooks
 * without attaching a new one.
 */
package app.accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import app.accessibility.tree.AccessibilityInfo
import app.accessibility.tree.AccessibilitySupport
import accessibility2.AccessibilityDelegateFactory
import app.tortanor.AccessibilityUtils as SupportAccessibilityUtils
import app.ui.StateHolder

open class BaseAccessibilityDelegate2(override val properties: AccessibilityInfo) :
    AccessibilityDelegate {
    override var delegate: AccessibilityDelegateCompat? = null

    override fun apply() {
        val componentView = properties.view

        // This check comes before any change, so when it is true the view's focusability,
        // importance and description stay as they were.
        if (SupportAccessibilityUtils.isAccessibilityActive(componentView)) {
            return
        }

        componentView.getAccessibleView()?.let { view ->
            view.isFocusable = true
        }

        hideSiblings()
        updateDescription()
        onCleanup()
        initDelegate()
    }

    override fun reapply() {
        apply()
    }

    override fun reset() {
        AccessibilitySupport.hideFromAccessibility(properties.view)
    }

    override fun onBeforeState(state: StateHolder) {
        AccessibilityDelegate.AccessibilityUtils.disable(state)
    }

    override fun onAfterState(state: StateHolder) {
        AccessibilityDelegate.AccessibilityUtils.enable(state)
    }

    override fun onFocusLost() {

    }

    /**
     * Hides the component's listed views from accessibility services and applies
     * the configured importance to its accessible view.
     */
    open fun hideSiblings() {
        val info = properties
        // Children are set to NO first, so if the accessible view is also among them, the
        // importance assigned next is the one that stays.
        info.view.getChildViews().forEach { view ->
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        info.view.getAccessibleView()?.let {
            it.importantForAccessibility = info.importance
        }
    }

    open fun updateDescription() {

        val view = properties

        // A null or empty label leaves any existing description untouched.
        if (view.cleanedLabel.isNullOrEmpty()) {
            return
        }
        view.view.getAccessibleView()?.let {
            it.contentDescription = view.cleanedLabel
        }
    }

    /**
     * Creates the accessibility delegate once and attaches it to the accessible view.
     */
    open fun initDelegate() {

        if (delegate != null) {
            return
        }

        val accessibleEntity = properties

        val delegate = AccessibilityDelegateFactory.createDelegate(accessibleEntity)

        val accessibleView: View? = properties.view.getAccessibleView()
        accessibleView?.let {
            ViewCompat.setAccessibilityDelegate(it, delegate)
        }
        // The delegate is stored even when there is no accessible view, so later calls will not
        // attach it to a view that appears afterwards.
        this.delegate = delegate
    }

    open fun onCleanup() {

    }
}
