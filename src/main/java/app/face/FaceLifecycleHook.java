/*
 * Ties face verification to the activity lifecycle. onActivityReady builds a FaceModule for the
 * activity and subscribes it to the EventDispatcher under a decoded name, which puts the module's
 * adapters into the command and page registries. onActivityResult handles request code 1002 by
 * clearing the tracker's session id when the current verification session is not completed. The
 * other callbacks do nothing.
 */
package app.face;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge2.ActivityResultCallbacks;
import app.bridge2.ServiceRegistry;
import app.bridge4.EventDispatcher;
import app.events.EventBus;
import app.face.session.VerificationSession;
import app.ui.DisplayUtils;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class FaceLifecycleHook implements ActivityResultCallbacks {
    
    /**
     * Stays null until onActivityReady runs and is replaced by a new module on each later call.
     */
    public FaceModule module;

    @Override
    public final void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public final void onActivityResult(Activity current, int requestCode, int resultCode, Intent data) {
        // Only request code 1002 is handled. For example, a 1002 result with a session whose
        // completed flag is false resets the stored session id to "".
        if (requestCode == 1002) {
            FaceModule faceModule = this.module;
            if (faceModule == null) {
                return;
            }

            FaceController faceController = faceModule.faceController;

            VerificationSession session = faceController.session;

            // session is set only by startVerification's non-empty-id branch, so a flow started
            // through FaceStartTask returns here without changes.
            if (session == null) {
                return;
            }

            // An unfinished session drops the stored token
            if (!session.completed) {
                faceController.settings.setSessionId("");
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityReady(Activity current) {
        // Building the module also creates its FaceController and registers its status, callback
        // and flow objects with the dispatcher.
        this.module = new FaceModule(current);

        EventBus eventBus = ServiceRegistry.instance.eventBus;

        int seed = DisplayUtils.seed();
        String eventName = DisplayUtils.decode(73, 1,
                seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(51, ""));

        ((EventDispatcher) eventBus).subscribe(eventName, this.module);
    }

    @Override
    public final void onApplicationAttached(Application app) {
    }
}
