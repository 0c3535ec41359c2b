package app.share;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.bridge2.ActivityResultCallbacks;
import app.holder.ComponentHolder;
import app.session3.ScanListener;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen opened with a session token in its intent (the hidden extra key is "" here): the module the
 * Application registers (ActivityLifecycleHandler) hands the intent to its handler when the activity is created,
 * and the handler reports the opening to the completion listeners; without a token nothing is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentHandlerTest {
    private final AtomicInteger reported = new AtomicInteger();
    private final ScanListener listener = reported::incrementAndGet;

    @After
    public void unregister() {
        ComponentHolder.completionListener.getListeners().remove(listener);
    }

    @Test
    public void anOpeningWithATokenIsReportedOnce() {
        ComponentHolder.completionListener.getListeners().add(listener);

        created(new Intent().putExtra("", ""));
        assertEquals(0, reported.get());

        created(new Intent().putExtra("", "token-7"));
        assertEquals(1, reported.get());
    }

    /** As BaseLifecycleActivity.onCreate tells the Application's modules (the screen's own build needs its configuration). */
    private static void created(Intent intent) {
        VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class, intent).get();
        for (ActivityResultCallbacks module : AppController.getInstance().components) {
            module.onActivityCreated(activity, null);
        }
    }
}
