package app.dispatch

import android.app.Activity
import app.cards.CardsCallback
import app.face.ErrorCodes
import app.face.FaceModule
import app.face.FaceScanLauncher
import app.prefs.CameraUtils
import app.response.CallbackHandler
import com.jalvolia.sdk.JalvoLiaSDKStatus

/**
 * Pre-flight checks and scan orchestration for a JalvoLia verification session.
 *
 * Checks device support and SDK initialization, reads settings positionally
 * from [extraLabels], then delegates to [ResultSubmitter] once the scan
 * callback fires.
 */
class FaceVerificationSession(
    @JvmField val sdkContext: FaceModule,
    val activity: Activity,
    val extraLabels: List<String?>?,
    val fieldValues: MutableList<String?>?,
    @JvmField val listener: CardsCallback?
) {

    fun runVerification() {
        // The device must be able to run the scan.
        if (!CameraUtils.hasBackCamera(activity)) {
            listener?.onSelected(ErrorCodes.ErrorCode.CAMERA_UNAVAILABLE.code)
            return
        }

        // The JalvoLia SDK must be initialized.
        val sdkStatus = sdkContext.faceController.status
        if (sdkStatus != JalvoLiaSDKStatus.INITIALIZED) {
            listener?.onSelected(ErrorCodes.ErrorCode.SDK_NOT_INITIALIZED.code)
            return
        }

        // Read settings positionally from extraLabels.
        val sideSide = extraLabels?.get(ConfigFile.SIDE_SIDE.ordinal) ?: ""
        val clientToken = extraLabels?.get(ConfigFile.CLIENT_TOKEN.ordinal) ?: ""

        startSession(clientToken, sideSide, object : CallbackHandler {
            override fun deliverResult(result: ErrorCodes.ErrorCode, serverName: String) {
                listener?.onSelected(result.code)
            }

            override fun logEvent(
                serverName: String, serverUrl: String, deviceId: String
            ) {
                val sessionToken = extraLabels?.get(ConfigFile.SESSION_TOKEN.ordinal) ?: ""
                val submitter = ResultSubmitter(
                    serverUrl, serverName, deviceId,
                    fieldValues, listener, sessionToken
                )
                submitter.submit()
            }
        })
    }

    fun startSession(
        clientToken: String,
        sideSide: String,
        callback: CallbackHandler
    ) {
        val actIf: Activity = sdkContext.activity
        FaceScanLauncher(actIf, 0).launch(
            LoadTask(this, clientToken, sideSide, callback)
        )
    }
}
