/*
 * Decides whether accessibility handling counts as active for a UI component. When the component
 * cannot settle this by itself, the answer falls back to the activity's touch exploration state.
 */
package app.tortanor

import android.app.Activity
import android.os.Build
import android.view.accessibility.AccessibilityManager
import app.ui.ComponentBase
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

object AccessibilityUtils {
    // True unless an enabled accessibility manager reports touch exploration on API 22 or later
    fun isTalkBackDisabled(activity: Activity): Boolean {
        // Any other service result, including null, counts as disabled.
        if (activity.getSystemService(`HashSP800DRBG$1`.equals(4, "")) !is AccessibilityManager) {
            return true
        }
        val accessibilityManager = activity.getSystemService(`HashSP800DRBG$1`.equals(4, "")) as AccessibilityManager
        return !(accessibilityManager.isEnabled &&
                accessibilityManager.isTouchExplorationEnabled &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
    }

    /**
     * The component is active when it has no handler, or is enabled or initialized.
     */
    fun  isAccessibilityActive(component: ComponentBase): Boolean {
        return if (component.getAccessibilityHandler() == null) {
            true
        } else {
            if (component.enabled || component.initialized) {
                true
            } else {
                val value = component.activity
                // For example, a component with a handler that is neither enabled nor initialized
                // gives false when touch exploration is on under API 22.
                isTalkBackDisabled(value)
            }
        }
    }
}
