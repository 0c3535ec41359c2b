package app.holder

import app.session3.SessionListener

class EventDispatcher(i: Int) {
    val listeners: MutableList<SessionListener> = ArrayList();

    // Notifies every listener; the arguments are not passed on.
    fun dispatch(s: String, s1: String, map: Map<String, String>) {
        for (listener in listeners) {
            listener.onSessionEvent();
        }
    }
}
