/*
 * Sets up an accessibility target when apply() runs. The main view becomes focusable, its
 * companion views are hidden from accessibility, and the main view's importance follows the
 * AccessibilityState built from the host. A content description is copied onto the main view only
 * when the refreshed state has a non-empty one.
 */
package app.accessibility3

import android.view.View
import accessibility4.AccessibilityHandler
import accessibility4.AccessibilityState
import accessibility4.AccessibleViewProvider
import view.bridge.ViewHost

class AccessibilityFocusAction(
    val accessibilityTarget: AccessibleViewProvider,
    viewHost: ViewHost
) : AccessibilityHandler {

    val state: AccessibilityState = AccessibilityState(viewHost)

    override fun apply() {
        accessibilityTarget.accessibleView.isFocusable = true
        for (view in  accessibilityTarget.inaccessibleViews) {
            view.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        // This reads the state before update() runs below, so importance uses the earlier state
        // while the description uses the refreshed one.
        if (state.accessible) {
            accessibilityTarget.accessibleView.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            accessibilityTarget.accessibleView.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        state.update()
        if (!state.contentDescription.isNullOrEmpty() == true) {
            // The state is refreshed once more before its description is applied
            state.update()
            accessibilityTarget.accessibleView.contentDescription =
                state.contentDescription
        }
    }

}
