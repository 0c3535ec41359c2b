/*
 * Makes a plain view that accessibility services see as an important, focusable node whose node
 * info is always marked clickable.
 */
package accessibility

import android.content.Context
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * View that exposes a clickable accessibility node carrying the given content description.
 */
class AccessibleView(
    context: Context,
    contentDescription: String?
) : View(context, null, 0) {
    init {
        setAccessibilityDelegate(AccessibilityDelegateImpl())
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        // The int overload of setFocusable exists only from API 26, so older versions keep the
        // default focusability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setFocusable(FOCUSABLE)
        }
        setContentDescription(contentDescription)
    }

    class AccessibilityDelegateImpl : AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            // Calling super first fills in the default node fields; clickable is then forced to
            // true whether or not the view has a click listener.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isClickable = true
        }
    }
}
