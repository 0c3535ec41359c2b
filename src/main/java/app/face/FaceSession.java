/*
 * Holds the session id, controller, mode listener and callback options for one verification start.
 * FaceStartTask hands this object to RequestTask as its SessionCallbacks.
 */
package app.face;

import app.face.session.Mode;
import app.response.CallbackHandler;

public final class FaceSession implements SessionCallbacks {
    
    public final FaceController controller;
    public final Mode listener;
    public final CallbackHandler options;
    public final String sessionId;

    public FaceSession(String sessionId, FaceController controller, Mode listener, CallbackHandler options) {
        this.controller = controller;
        this.sessionId = sessionId;
        this.options = options;
        this.listener = listener;
    }
}
