package net.dorlevan.android.implementation.push_wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.push.SessionManager;

import net.dorlevan.android.implementation.push_wrapper.services.VTApplicationReplacedService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After an app update the receiver starts the replaced-app service, which asks the push SDK for the token
 * again when one was stored; the SDK's answer (here: the request fails) ends the pending re-registration.
 */
@RunWith(RobolectricTestRunner.class)
public class PushPackageReplacedBroadcastReceiverTest {

    @Test
    public void packageReplacedStartsTheServiceWhichRenewsAStoredPushToken() {
        Application app = RuntimeEnvironment.getApplication();
        new PushPackageReplacedBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(VTApplicationReplacedService.class.getName(), started.getComponent().getClassName());

        int listeners = SessionManager.getInstance().listeners.size();

        // no token stored yet: nothing to renew
        VTApplicationReplacedService idle = Robolectric.buildIntentService(VTApplicationReplacedService.class, started).create().get();
        idle.onHandleIntent(started);
        assertFalse(idle.pending);
        assertEquals(listeners, SessionManager.getInstance().listeners.size());

        // the key and file names are hidden strings (kept as written: "")
        app.getSharedPreferences("", 0).edit().putString("", "stored-token").commit();
        VTApplicationReplacedService service = Robolectric.buildIntentService(VTApplicationReplacedService.class, started).create().get();
        service.onHandleIntent(started);
        assertEquals(listeners + 1, SessionManager.getInstance().listeners.size());
        // the token request failed and was reported back, so nothing is left pending
        assertFalse(service.pending);
        assertTrue(app.getSharedPreferences("", 0).contains(""));
    }
}
