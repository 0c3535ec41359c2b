package app.loader;

import app.cards.CardsCallback;
import app.face.ErrorCodes;
import app.face.FaceController;
import app.face.FaceModule;
import app.face.TaskCallback;
import app.face.session.Mode;
import app.response.CallbackHandler;

public final class ResourceLoadTask implements TaskCallback {

    public final SigningTask holder;
    public final String key;
    public final String value;
    public final CallbackHandler loader;

    // Starts verification on the signing session with the stored key, value and handler.
    @Override
    public final void run() {
        FaceModule signingService = holder.service;
        FaceController controller = signingService.faceController;
        controller.getClass();
        controller.startVerification(key, value, loader, Mode.STANDARD);
    }

    // Reports the failure code to the callback, if one is set.
    @Override
    public final void cancel() {
        CardsCallback callback = holder.callback;
        if (callback != null) {
            callback.onSelected(ErrorCodes.Code.LOAD_FAILED.value);
        }
    }

    public ResourceLoadTask(SigningTask holder, String key, String value, CallbackHandler loader) {
        this.holder = holder;
        this.key = key;
        this.value = value;
        this.loader = loader;
    }
}
