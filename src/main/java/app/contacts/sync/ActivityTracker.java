/*
 * Handles activity lifecycle callbacks, and only onActivityReady does any work. It wraps the
 * activity in an AppUtils kept in the public activityRef field. It then subscribes that wrapper
 * with the EventDispatcher held as ServiceRegistry.instance.authService, under a key built from
 * HashSP800DRBG$1. The cast requires authService to be an EventDispatcher; anything else throws
 * ClassCastException.
 */
package app.contacts.sync;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge2.ActivityResultCallbacks;
import app.bridge2.ServiceRegistry;
import app.bridge4.EventDispatcher;
import app.ui.DisplayUtils;
import app.util.AppUtils;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ActivityTracker implements ActivityResultCallbacks {
    public AppUtils activityRef;

    @Override
    public void onActivityReady(Activity activity) {
        // Each call replaces activityRef, so the field always holds the wrapper of the most recent
        // activity passed in.
        activityRef = new AppUtils(activity);

        int key = HashSP800DRBG$1.equals();
        ((EventDispatcher) ServiceRegistry.instance.authService)
                .subscribe(HashSP800DRBG$1.equals(2, key * 4 % key == 0
                        ? "" : DisplayUtils.decryptStringWithOffset(99, 83, "")), activityRef);
    }

    /**
     * This callback and all the ones after it are empty, so no other lifecycle event changes
     * activityRef or the subscription.
     */
    @Override
    public void onApplicationAttached(Application app) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
