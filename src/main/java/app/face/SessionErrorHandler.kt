package app.face

import android.app.Activity
import app.callback.PhotoPageState
import com.jalvolia.sdk.JalvoLiaSDKStatus

/** The face session a JalvoLia launcher reports to: its activity, what it keeps of the SDK, and the photo page it shows. */
interface SessionErrorHandler {
    val activity: Activity

    val state: State

    fun updatePhotoPageState(state: PhotoPageState)

    /** What the session keeps of the SDK: the status of its latest initialisation. */
    class State {
        @JvmField
        var lastStatus: JalvoLiaSDKStatus? = null
    }
}
