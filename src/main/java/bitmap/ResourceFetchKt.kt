@file:JvmName("ResourceFetchKt")

package bitmap

import android.app.Application
import app.callback8.LogLevel2
import app.log.LogRouter
import app.session9.SessionData
import app.session9.SessionManager
import app.session9.SessionResult

/**
 * Loads the named resource. A failure is reported and, like a missing resource, yields null.
 */
fun fetchResource(context: Application, resourceName: String): SessionData? {
    val result = SessionManager(context).login(resourceName)
    return when (result) {
        SessionResult.Empty -> {
            return null
        }
        is SessionResult.Failure -> {
            LogRouter.onError(result.cause, LogLevel2.RESOURCE_LOAD)
            null
        }
        is SessionResult.Success -> {
            result.session
        }
    }
}
