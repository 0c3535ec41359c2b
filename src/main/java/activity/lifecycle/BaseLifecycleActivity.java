/*
 * Forwards each lifecycle callback this activity receives to every entry of AppController's
 * components list, passing the activity itself so one listener can serve many activities. Most
 * hooks let the base class run first and then notify. onDestroy does the reverse, notifying before
 * the base class tears down. Every override except onCreate is final, so subclasses cannot stop
 * the forwarding.
 */
package activity.lifecycle;

import android.content.Intent;
import android.os.Bundle;

import app.bridge2.ActivityResultCallbacks;

import app.ui2.AppController;

import net.dorlevan.VTCommonActivity;

/**
 * onCreate is the only hook left open; a subclass that overrides it must call super.onCreate, or
 * components never receive onActivityCreated for that activity.
 */
public abstract class BaseLifecycleActivity extends VTCommonActivity {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, and components are told afterwards, in list
        // order.
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityResultCallbacks activityResultCallbacks : AppController.getInstance().components) {
            activityResultCallbacks.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        for (ActivityResultCallbacks activityResultCallbacks : AppController.getInstance().components) {
            activityResultCallbacks.onActivityCreated(this, bundle);
        }
    }

    @Override
    public final void onDestroy() {
        // Components are notified before super.onDestroy so that they still see the activity in
        // its pre-destroy state.
        for (ActivityResultCallbacks activityResultCallbacks : AppController.getInstance().components) {
            activityResultCallbacks.onActivityDestroyed(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (ActivityResultCallbacks activityResultCallbacks : AppController.getInstance().components) {
            activityResultCallbacks.onNewIntent(this, intent);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        for (ActivityResultCallbacks activityResultCallbacks : AppController.getInstance().components) {
            activityResultCallbacks.onActivityPaused(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        for (ActivityResultCallbacks activityResultCallbacks : AppController.getInstance().components) {
            activityResultCallbacks.onActivityResumed(this);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Components receive the same outState after the base class has written to it, so they can
        // add their own entries alongside.
        super.onSaveInstanceState(outState);
        for (ActivityResultCallbacks activityResultCallbacks : AppController.getInstance().components) {
            activityResultCallbacks.onActivitySaveInstanceState(this, outState);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        for (ActivityResultCallbacks activityResultCallbacks : AppController.getInstance().components) {
            activityResultCallbacks.onActivityStarted(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        for (ActivityResultCallbacks activityResultCallbacks : AppController.getInstance().components) {
            activityResultCallbacks.onActivityStopped(this);
        }
    }
}
