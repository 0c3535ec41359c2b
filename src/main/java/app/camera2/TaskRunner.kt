/*
 * Runs one of two jobs on whatever thread executes it, chosen by number. With 0 it starts the
 * camera on a CameraController; any other value initializes the JalvoLia SDK in production mode
 * from a JalvoLiaRequest.
 */
package app.camera2

import android.app.Activity
import app.callback.JalvoLiaInitCallback
import app.callback.JalvoLiaRequest
import com.jalvolia.sdk.JalvoLiaSDK

class TaskRunner(@JvmField val something: Any?, @JvmField val number: Int) : Runnable {
    override fun run() {
        when (number) {
            0 -> {
                val callback = something as CameraController
                // On any failure, the autofocus state is cleared (no focus callback, state 1)
                // before the error handler receives the throwable.
                try {
                    callback.startCamera()
                } catch (throwable: Throwable) {
                    val autoFocusState = callback.autoFocusState
                    autoFocusState.focusCallback = null
                    autoFocusState.state = 1
                    callback.errorHandler.handleError(throwable)
                }
            }
            else -> {
                val callback = something as JalvoLiaRequest
                val context: Activity = callback.activity
                val jalvoLiaCallback = JalvoLiaInitCallback(callback)
                // Both keys are read as nullable and passed on unchanged with the activity, the
                // token and a callback that wraps this request.
                val pubKey: String? = callback.publicKey
                val licKey: String? = callback.licenseKey
                JalvoLiaSDK.initializeInProductionMode(
                    context,
                    callback.token,
                    pubKey,
                    licKey,
                    jalvoLiaCallback
                )
            }
        }
    }
}
