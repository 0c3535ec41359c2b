/*
 * Removes the activity lifecycle callbacks held by callback from the application when unregister
 * runs, so context must be an Application.
 */
package messaging.model

import android.app.Application
import android.content.Context

import lifecycle.LifecycleObserver

class ActivityCallbackUnregistrar(
    val context: Context,
    val callback: LifecycleCallbacks
) : LifecycleObserver {
    override fun unregister() {
        (context as Application).unregisterActivityLifecycleCallbacks(
            callback.activityCallbacks,
        )
    }
}
