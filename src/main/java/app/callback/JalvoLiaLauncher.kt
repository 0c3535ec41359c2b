/*
 * Starts SDK initialization for a session and turns the outcome into a photo page state. launch
 * builds a request from the session token and two keys, then runs initialization on the activity's
 * UI thread. The SDK's result reaches the local listener through JalvoLiaInitCallback. The
 * listener records the SDK status on the session and posts Success or Error to the session's UI
 * thread.
 */
package app.callback

import android.app.Activity

import com.jalvolia.sdk.JalvoLiaSDK

import app.cards.CardsCallback
import app.bridge2.ServiceRegistry
import app.bridge4.MessageResourceProvider
import app.face.ErrorCodes
import app.face.SessionErrorHandler
import app.face.session.EncodedStrings

class JalvoLiaLauncher(
        @JvmField val activity: Activity,
        @JvmField val session: SessionErrorHandler,
        @JvmField val resultHandler: CardsCallback?,
        @JvmField val sessionToken: String,
        @JvmField val requiredKeys: List<String>
) {

    /**
     * Initializes the JalvoLia SDK; the listener receives the outcome of the initialization.
     */
    fun launch() {
        val listener = object : CompletionListener {
            /**
             * Stores the current SDK status on the session and posts the result on its UI thread.
             */
            override fun onCompletion(success: Boolean) {
                // The status is read on whatever thread the callback arrives on, and it is stored
                // before the UI update is posted.
                val status = JalvoLiaSDK.getStatus(activity)

                // keeps the latest SDK status on the session
                session.state.lastStatus = status

                if (success) {
                    session.activity.runOnUiThread {
                        session.updatePhotoPageState(PhotoPageState.Success)
                    }
                } else {
                    // The statusMap lookup yields null for a status with no entry, and Error then
                    // receives that null.
                    val errorCode = ErrorCodes.statusMap[status]
                    session.activity.runOnUiThread {
                        session.updatePhotoPageState(PhotoPageState.Error(errorCode))
                    }
                }
            }
        }

        // The licenseKey lookup casts the registry's message source and throws ClassCastException
        // if it is another type.
        val request = JalvoLiaRequest(
                activity = activity,
                token = sessionToken,
                publicKey = EncodedStrings.firstValue(),
                licenseKey = (ServiceRegistry.current.messageSource as MessageResourceProvider)
                        .getMessage(EncodedStrings.secondValue),
                callback = listener
        )
        // When a required value is null, the listener is called with false directly on the calling
        // thread, so the session still ends in an Error state.
        if (request.token != null && request.publicKey != null && request.licenseKey != null) {
            request.activity.runOnUiThread {
                JalvoLiaSDK.initializeInProductionMode(
                        request.activity,
                        request.licenseKey,
                        request.token,
                        request.publicKey,
                        JalvoLiaInitCallback(request)
                )
            }
        } else {
            request.callback.onCompletion(false)
        }
    }
}
