/*
 * Registers a per-activity view factory when an activity is created. onActivityCreated computes a
 * key string with DisplayUtils, wraps the new activity in an ActivityViewFactory, and stores the
 * factory in ScreenRenderer.componentFactories under that key. Every other lifecycle and result
 * callback has an empty body.
 */
package app.calendar.range;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.ui2.AppController;
import app.ui.DisplayUtils;
import app.bridge2.ActivityResultCallbacks;
import app.bridge2.ServiceRegistry;
import app.bridge4.ScreenRenderer;
import app.services.Dispatcher;
import session.SessionServiceImpl;

public final class ActivityLifecycleListener implements ActivityResultCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Dispatcher sessionService = ServiceRegistry.instance.sessionService;

        int magic = DisplayUtils.nextRandomDelay();
        String key = DisplayUtils.decryptStringWithOffset(105, 5, magic*3 % magic != 0 ? MessageStrings.concat(39, 118, "") : "");
        // A new factory is built for each created activity and holds a reference to that activity.
        ActivityViewFactory viewFactory = new ActivityViewFactory(activity);
        // null checks on the services before registering the factory
        ((SessionServiceImpl) sessionService).getClass();
        AppController.getInstance().getClass();
        // Registration comes after the cast and the two getClass calls. If either lookup throws,
        // the factory for this activity is never stored.
        ScreenRenderer.componentFactories.put(key, viewFactory);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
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
    public final void onApplicationAttached(Application application) {
    }

    @Override
    public final void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public final void onActivityReady(Activity activity) {
    }
}
