package app.photo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge2.ActivityResultCallbacks;
import app.bridge2.ServiceRegistry;
import app.bridge4.EventDispatcher;

import app.events.EventBus;

import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Lifecycle hooks other than onActivityReady and onActivityResult do nothing.
 */
public final class ActivityCallbacks implements ActivityResultCallbacks {
    /**
     * Static and replaced on each onActivityReady, so only the picker of the latest ready activity
     * receives results.
     */
    public static ImagePicker dispatcher;

    @Override
    public final void onApplicationAttached(Application application) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public final void onActivityReady(Activity activity) {
        dispatcher = new ImagePicker(activity);
        EventBus eventBus = ServiceRegistry.instance.authService;
        int key = DVCSConstructionException$1.regionMatches();
        // The picker subscribes under a channel name computed at runtime.
        String channel = DVCSConstructionException$1.regionMatches(key * 5 % key == 0 ? "PDWP_" : DVCSConstructionException$1.regionMatches("ik)/ik)'", 124, 97), 4, 12);
        ((EventDispatcher) eventBus).subscribe(channel, dispatcher);
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        // Results arriving before any activity is ready are dropped.
        ImagePicker imagePicker = dispatcher;
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
