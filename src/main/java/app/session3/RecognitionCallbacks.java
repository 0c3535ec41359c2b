package app.session3;

import app.push.CallbackError;
import app.push.CredentialStore;
import app.push.FrameResult;
import app.selection.SelectionRequest;

/**
 * Error and message callbacks are passed a key for the notification.
 */
public interface RecognitionCallbacks {
    boolean hasFeature(String feature);

    void notifyError(String key, CallbackError callbackError);

    void notifyMessage(String key, FrameResult frameResult);

    void notifyResult(SelectionRequest selectionRequest, CredentialStore credentialStore);
}
