package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge2.ActivityResultCallbacks;
import app.bridge2.ServiceRegistry;
import app.bridge4.EventDispatcher;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.events.EventBus;

import app.responses.ResponseHandler;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class TrackingLifecycleCallbacks implements ActivityResultCallbacks {

    @Override public void onApplicationAttached(Application application) {
    }

    @Override public void onActivityReady(Activity activity) {
        int responseSeed = MessageStrings.concat();
        ServiceRegistry.instance.storage.onResponse(MessageStrings.concat(8, 3,
                responseSeed * 4 % responseSeed == 0 ? ""
                : HashSP800DRBG$1.equals(18, "")), new ResponseHandler());

        EventBus eventBus = ServiceRegistry.instance.authService;
        int keySeed = MessageStrings.concat();
        String eventKey = MessageStrings.concat(41, 2,
                keySeed * 3 % keySeed != 0 ? MessageStrings.concat(29, 113, "")
                : "");
        if (SessionTracker.instance == null) {
            SessionTracker.instance = new SessionTracker();
        }
        SessionTracker tracker = SessionTracker.instance;
        ((EventDispatcher) eventBus).subscribe(eventKey, tracker);
    }

    @Override public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override public void onActivityStarted(Activity activity) {
    }

    @Override public void onActivityResumed(Activity activity) {
    }

    @Override public void onActivityPaused(Activity activity) {
    }

    @Override public void onActivityStopped(Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public void onActivityDestroyed(Activity activity) {
    }

    @Override public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

}
