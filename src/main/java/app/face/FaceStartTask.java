package app.face;

import android.app.Activity;

import app.face.session.Mode;
import app.response.CallbackHandler;
import app.scan.RequestTask;

public final class FaceStartTask implements Runnable {
    
    public final FaceController controller;
    public final Mode listener;
    public final CallbackHandler options;
    public final String sessionId;

    public final void run() {
        FaceController controller = this.controller;

        CallbackHandler options = this.options;

        String id = this.sessionId;

        Mode listener = this.listener;
        FaceSession session = new FaceSession(id, controller, listener, options);

        Activity activity = controller.activity;
        RequestTask task = new RequestTask(activity, session, listener);
        task.buildAndExecuteRequest();
    }

    public FaceStartTask(String id, FaceController controller, Mode listener, CallbackHandler options) {
        this.controller = controller;
        this.listener = listener;
        this.sessionId = id;
        this.options = options;
    }
}
