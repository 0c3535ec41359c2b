package app.accessibility.tree

import android.app.Activity

/**
 * Screen lifecycle events that AccessibilityFocusManager.handleLifecycle dispatches.
 */
sealed class LifecycleEvent(@JvmField val activity: Activity?) {
    /** The screen is laid out: the visible tracked nodes are restored and focus is scheduled. */
    class RefocusLifecycleEvent(activity: Activity?) : LifecycleEvent(activity)
    /** The screen is gone: tracking is dropped. */
    class ClearLifecycleEvent(activity: Activity?) : LifecycleEvent(activity)
}
