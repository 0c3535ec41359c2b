package app.lifecycle2

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Job

/** What the activity's session commands (630) share: the activity's context, and the running job that a command may cancel. */
class ClickAction(activity: Activity) {
    @JvmField
    val context: Context = activity

    @JvmField
    var deferred: Job? = null
}
