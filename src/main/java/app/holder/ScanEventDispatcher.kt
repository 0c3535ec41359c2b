package app.holder

import android.os.Bundle
import app.session3.ScanListener

class ScanEventDispatcher(i: Int) {
    val listeners: MutableList<ScanListener> = ArrayList();

    // Notifies every listener; the arguments are not passed on.
    fun dispatch(bundle: Bundle, s: String, map: Map<String, String>) {
        for (listener in listeners) {
            listener.onScanEvent();
        }
    }
}
