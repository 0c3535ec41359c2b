/*
 * Runs one signing attempt: it checks for a back camera and a non-empty code field, then launches
 * a face scan with a ResourceLoadTask. On success the returned values go to ResultSubmitter, and
 * every early failure is reported as an error code through the optional callback.
 */
package app.loader

import android.app.Activity
import app.cards.CardsCallback
import app.dispatch.RequestField
import app.dispatch.ResultSubmitter
import app.face.ErrorCodes
import app.face.FaceModule
import app.face.FaceScanLauncher
import app.prefs.CameraUtils
import app.response.CallbackHandler

internal class SigningTask(
    @JvmField val service: FaceModule,
    private val activity: Activity,
    private val names: List<String?>?,
    private val codes: MutableList<String?>?,
    @JvmField val callback: CardsCallback?
) {
    fun run() {
        val deps = activity
        if (!CameraUtils.hasBackCamera(deps)) {
            callback?.onSelected(ErrorCodes.ErrorCode.NO_BACK_CAMERA.code)
            return
        }
        // names is read at fixed enum positions. A null list gives an empty label, but a list
        // shorter than the index throws.
        val label = names?.get(FieldKey.CODE.ordinal).orEmpty()
        if (label.isEmpty()) {
            callback?.onSelected(ErrorCodes.ErrorCode.MISSING_FIELD.code)
            return
        }
        // The token is not checked, so a missing one is passed on as an empty string.
        val nonce = names?.get(RequestField.TOKEN.ordinal).orEmpty()
        requestCertificate(nonce, label, object : CallbackHandler {
            override fun logEvent(nonce: String, label: String, ts: String) {
                // The label field is read only on success and is passed to ResultSubmitter as the
                // display code.
                val displayCode = names?.get(FieldKey.LABEL.ordinal).orEmpty()
                ResultSubmitter(label, nonce, ts, codes, callback, displayCode).submit()
            }

            // Only the error code goes to the callback, and the code argument is not passed on.
            override fun deliverResult(error: ErrorCodes.ErrorCode, code: String) {
                callback?.onSelected(error.code)
            }
        })
    }

    private fun requestCertificate(nonce: String, label: String, handler: CallbackHandler) {
        // The scan is launched on the activity held by the FaceModule, not on the activity given
        // to this task.
        FaceScanLauncher(service.activity, 1)
            .launch(ResourceLoadTask(this, nonce, label, handler))
    }

}
