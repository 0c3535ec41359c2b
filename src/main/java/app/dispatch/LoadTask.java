/*
 * Runs or cancels a face verification for its owning session. run starts verification in standard
 * mode on the session's SDK controller with the stored key, value and callback handler. cancel
 * only reports the cancelled error code to the session's listener.
 */
package app.dispatch;

import app.face.ErrorCodes;
import app.face.TaskCallback;
import app.face.session.Mode;
import app.response.CallbackHandler;
import lombok.val;

public final class LoadTask implements TaskCallback {

    public final String key;
    public final String value;
    public final CallbackHandler payload;
    public final FaceVerificationSession owner;

    public LoadTask(FaceVerificationSession owner, String key, String value,
                                               CallbackHandler payload) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final void run() {
        val faceController = owner.sdkContext.faceController;
        faceController.startVerification(key, value, payload, Mode.STANDARD);
    }

    @Override
    public final void cancel() {
        val listener = owner.listener;
        // With no listener set, the cancellation is not reported anywhere.
        if (listener != null) {
            listener.onSelected(ErrorCodes.ErrorCode.CANCELLED.code);
        }
    }
}
