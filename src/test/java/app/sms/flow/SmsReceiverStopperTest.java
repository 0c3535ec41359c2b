package app.sms.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.IntentFilter;

import app.bridge2.ContextKey;
import app.sms.SmsStatus;

import java.util.ArrayList;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsReceiverStopperTest {

    @Test
    public void stopUnregistersTheReceiverOnceAndReportsWhenNoneIsRegistered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SMSBroadcastReceiver receiver = new SMSBroadcastReceiver();
        receiver.active = true;
        activity.getBaseContext().registerReceiver(receiver, new IntentFilter("otp"));
        SmsReceiverStopper stopper = new SmsReceiverStopper(activity, receiver);
        ContextKey key = new ContextKey("main", 1);

        assertEquals(SmsStatus.Unregistered.code, stopper.computeOffset(key, new ArrayList(), new ArrayList()));
        assertFalse(receiver.active);
        assertEquals(SmsStatus.NotRegistered.code, stopper.computeOffset(key, new ArrayList(), new ArrayList()));
    }
}
