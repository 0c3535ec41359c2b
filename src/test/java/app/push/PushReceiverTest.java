package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;
import errors.ProcessingError;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message as the push SDK hands it in: the receiver tells its callbacks, reads the message from the
 * bundle and builds the intent of the screen that shows it. That screen's class name is a hidden string
 * ("" here), so the display stops there with the receiver's own error, and nothing is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void aPushTellsTheCallbacksAndStopsAtTheHiddenScreenName() {
        Application app = RuntimeEnvironment.getApplication();
        PushReceiver receiver = new PushReceiver();
        AtomicInteger told = new AtomicInteger();
        receiver.getCallbacks().add(told::incrementAndGet);

        // no bundle: nothing arrived, nobody is told
        receiver.onPushReceived(app, null);
        assertEquals(0, told.get());

        Bundle bundle = new Bundle();
        bundle.putString("", "Payment received");
        try {
            receiver.onPushReceived(app, bundle);
            fail("the push was shown without its screen");
        } catch (ProcessingError expected) {
            // Class.forName(hidden name) found no screen
        }
        assertEquals(1, told.get());
        assertEquals(app, receiver.context);
    }
}
