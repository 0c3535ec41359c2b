package app.session;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge2.ActivityResultCallbacks;

/** Startup module named by the Application's module list; no work of the first commit is known for it, so each hook does nothing. */
public final class SessionLifecycleHook implements ActivityResultCallbacks {

    @Override
    public void onApplicationAttached(Application application) {}

    @Override
    public void onActivityReady(Activity activity) {}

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
