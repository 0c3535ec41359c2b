package hooks

import android.app.Activity
import java.util.WeakHashMap

/** Callbacks registered per activity for its lifecycle events; each event has a default that does nothing. */
object ActivityHooks {
    interface Callback {
        fun onEvent(activity: Activity, event: String) {}
    }

    private val callbacks = WeakHashMap<Activity, MutableList<Callback>>()

    @JvmStatic
    fun register(activity: Activity, callback: Callback) {
        callbacks.getOrPut(activity) { ArrayList() }.add(callback)
    }
}
