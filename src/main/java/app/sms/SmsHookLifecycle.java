package app.sms;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge2.ActivityResultCallbacks;
import app.bridge2.ServiceRegistry;
import app.bridge4.EventDispatcher;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SmsHookLifecycle implements ActivityResultCallbacks {

    public static SmsRetrieverHook hook;

    @Override
    public void onApplicationAttached(Application application) {}

    @Override
    public void onActivityReady(Activity activity) {
        hook = new SmsRetrieverHook(activity);
        int seed = AwaitKt$1.subSequence();
        ((EventDispatcher) ServiceRegistry.instance.authService).subscribe
                (AwaitKt$1.subSequence(seed * 5 % seed != 0
                        ? DVCSConstructionException$1.regionMatches("", 47, 3)
                        : "", 4), hook);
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
