package app.holder

import android.os.Bundle
import app.session3.BundleListener

class BundleEventDispatcher(i: Int) {
    val listeners: MutableList<BundleListener> = ArrayList();

    // Notifies every listener; the arguments are not passed on.
    fun dispatch(bundle: Bundle, s: String, map: Map<String, String>) {
        for (listener in listeners) {
            listener.onBundleEvent();
        }
    }
}
