/*
 * Configures accessibility for a widget's views. apply makes the main accessible view focusable,
 * hides the listed inaccessible views from accessibility services, and turns the main view's
 * importance on or off from accessibilityState. It then applies the content description and chains
 * the traversal order. refresh runs the same steps again, and each step can be repeated on the
 * same views without harm.
 */
package accessibility

import accessibility4.AccessibilityHandler
import accessibility4.AccessibilityState
import accessibility4.AccessibleViewProvider
import view.bridge.ViewHost
import widgets.AccessibleWidget
import widgets.BaseAccessibleWidget

import android.os.Build
import android.view.View

class AccessibilityNodeBinder(
    @JvmField val view: AccessibleViewProvider,
    viewHost: ViewHost
) : AccessibilityHandler {
    /**
     * Built once from the host; in applyContentDescription every read of this state comes right
     * after a resolve() call, so it sees current values.
     */
    @JvmField val accessibilityState = AccessibilityState(viewHost)

    override fun apply() {
        view.getAccessibleView().setFocusable(true)
        for (v in view.getInaccessibleViews()) {
            v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
        val accessibilityEnabled = accessibilityState.accessibilityEnabled

        view.getAccessibleView().setImportantForAccessibility(
            if (accessibilityEnabled) {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        )

        applyContentDescription()
        linkAccessibleViews()
    }

    /** Applies the accessibility settings again (after the view's state changed). */
    fun refresh() = apply()

    /**
     * Orders accessibility traversal so that each accessible view is visited
     * after the one before it.
     */
    fun linkAccessibleViews() {
        // Example with views A, B, C: B is set to be traversed after A, and C after B. Traversal
        // is linked by id, so a view without one gets a generated id first. Below API 22 no links
        // are set.
        var previous: View? = null
        for (v in view.getAccessibleViews()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && previous != null) {
                if (previous.id == View.NO_ID) {
                    previous.id = View.generateViewId()
                }
                AccessibilityHelper.setTraversalAfter(
                    previous.id,
                    v
                )
            }
            previous = v
        }
    }

    fun applyContentDescription() {
        // The cast throws ClassCastException if the provider is not an AccessibleWidget.
        val widget: BaseAccessibleWidget = view as AccessibleWidget
        accessibilityState.resolve()
        widget.accessibilityMode = accessibilityState.accessibilityMode
        accessibilityState.resolve()
        val description = accessibilityState.contentDescription
        // A null or empty description leaves the view's current description as it is rather than
        // clearing it.
        if (description.isNullOrEmpty()) {
            return
        }
        val accessibleView = view.getAccessibleView()
        accessibilityState.resolve()
        accessibleView.setContentDescription(accessibilityState.contentDescription)
    }
}
