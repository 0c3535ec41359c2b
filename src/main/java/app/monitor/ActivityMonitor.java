package app.monitor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge2.ActivityResultCallbacks;
import app.bridge2.ServiceRegistry;
import app.bridge4.EventDispatcher;
import app.callback5.StatusCheckHandler;
import app.messaging3.RequestDispatcher;

/** Startup module: on each ready activity, registers the status-check request dispatcher. */
public final class ActivityMonitor implements ActivityResultCallbacks {

    @Override
    public void onApplicationAttached(Application application) {}

    @Override
    public void onActivityReady(Activity activity) {
        ((EventDispatcher) ServiceRegistry.instance.authService).subscribeEvent(new RequestDispatcher(new StatusCheckHandler(activity)));
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {}

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
