/*
 * Runnable that FaceController.startVerification posts when no id is given. When run, it wraps its
 * values in a new FaceSession and builds and executes a request through a RequestTask for the
 * controller's activity.
 */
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
        // A new FaceSession is created on each run, so running the task twice sends two separate
        // requests.
        FaceSession session = new FaceSession(this.sessionId, this.controller, this.listener, this.options);

        Activity activity = this.controller.activity;
        RequestTask task = new RequestTask(activity, session, this.listener);
        task.buildAndExecuteRequest();
    }

    /**
     * The parameter named id is stored as sessionId; FaceController passes its own sessionId
     * argument here.
     */
    public FaceStartTask(String id, FaceController controller, Mode listener, CallbackHandler options) {
        this.controller = controller;
        this.listener = listener;
        this.sessionId = id;
        this.options = options;
    }
}
