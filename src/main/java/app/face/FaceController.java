/*
 * Starts face verification for one activity. startVerification first applies a
 * JalvoLiaConfigurator customization built from the shared pending map. With an empty id it posts
 * a FaceStartTask to the UI thread; otherwise it records the session id in the SessionTracker and
 * keeps a new VerificationSession in session. FaceLifecycleHook later reads session to clear the
 * stored id when verification did not complete.
 */
package app.face;

import android.app.Activity;

import com.jalvolia.sdk.JalvoLiaSDKStatus;

import java.util.HashMap;
import java.util.Map;

import app.face.session.Mode;
import app.face.session.VerificationSession;
import app.layout.LayoutHelper;
import app.prefs.SavedValuesCleaner;
import app.response.CallbackHandler;

public final class FaceController {
    
    public final Activity activity;
    public final SavedValuesCleaner helper;
    /**
     * Shared with every configurator that startVerification creates, so values it holds carry over
     * between calls.
     */
    public Map pending = new HashMap();
    public VerificationSession session;
    public final SessionTracker settings;
    public JalvoLiaSDKStatus status;

    public final void startVerification(String id, String sessionId, CallbackHandler options, Mode listener) {
        // Each call builds a fresh configurator with a new LayoutHelper and applies it before
        // either branch runs.
        JalvoLiaConfigurator configurator = new JalvoLiaConfigurator(this.pending, new LayoutHelper());
        configurator.applyCustomization();

        // Without an id the session is started from scratch on the UI thread
        if (id.isEmpty()) {
            FaceStartTask task = new FaceStartTask(sessionId, this, listener, options);
            this.activity.runOnUiThread(task);
        } else {
            // This branch runs on the caller's thread, unlike the empty-id branch, which posts its
            // work to the UI thread.
            settings.updateSessionId(listener, sessionId);

            // Replaces any earlier session. FaceLifecycleHook checks this field, and only this
            // branch sets it.
            this.session = new VerificationSession(id, this, listener, options);
        }
    }

    public FaceController(Activity activity) {
        this.activity = activity;
        this.settings = new SessionTracker(0);
        this.helper = new SavedValuesCleaner(activity);
    }
}
