package app.errors

import android.content.Context
import app.bridge2.ContextKey
import app.lifecycle2.ClickAction
import app.session7.SessionErrors
import config.ConfigValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The session command (630) that waits: it reads the wait time from the command's arguments, waits
 * that long on the main thread and answers. The running wait is kept in the activity's [ClickAction],
 * where the cancelling command (JobRunner) finds it.
 */
class MessagingSyncer(
    private val context: Context,
    private val contextKey: ContextKey?,
    private val validator: ConfigValidator,
    private val scope: ClickAction
) {
    fun dispatch(widgetParams: ArrayList<String>, onSuccess: () -> Unit, onError: (Int) -> Unit) {
        val waitMillis = validator.validate(widgetParams)
        if (waitMillis == null) {
            onError(SessionErrors.ACTIVE.statusValue)
            return
        }
        scope.deferred = CoroutineScope(Dispatchers.Main).launch {
            delay(waitMillis)
            onSuccess()
        }
    }
}
