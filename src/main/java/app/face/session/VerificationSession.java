package app.face.session;

import app.face.FaceController;
import app.response.CallbackHandler;

/**
 * A face verification the controller runs for a given id: who asked for it, how it is reported, and
 * whether the face-capture SDK finished it. The SDK's stand-in never starts a session, so none
 * completes here.
 */
public final class VerificationSession {
    public final String id;
    public final FaceController controller;
    public final Mode listener;
    public final CallbackHandler options;
    /** Whether the SDK handed back a finished session. */
    public boolean completed;

    public VerificationSession(String id, FaceController controller, Mode listener, CallbackHandler options) {
        this.id = id;
        this.controller = controller;
        this.listener = listener;
        this.options = options;
    }
}
