package screen

import android.app.Activity
import app.config4.ConfigObserver

/**
 * The web-app area of the activity: its back [State] (the pages it went through) outlives the activity
 * in AppController, so a new activity takes the state of the one before.
 */
class WebAppHost(val activity: Activity, state: State?) {
    class State {
        val history = ArrayList<String>()
    }

    var listener: ConfigObserver? = null
    val state: State = state ?: State()

    /** The host answers for its own history. */
    val controller: WebAppHost
        get() = this

    fun getHistory(): MutableList<String> = state.history
}
