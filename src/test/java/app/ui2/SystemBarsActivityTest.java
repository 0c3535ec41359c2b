package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;

import net.dorlevan.VTCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The base activity's dialogs and state keys, on the app's activity (attached, not created: its layout is hidden). */
@RunWith(RobolectricTestRunner.class)
public class SystemBarsActivityTest {

    private static VTCommonActivity activity() {
        return Robolectric.buildActivity(VTCommonActivity.class).get();
    }

    @Test
    public void timedProgressDialogRunsToTheEndAndCloses() throws InterruptedException {
        VTCommonActivity activity = activity();
        activity.showDialog(401);
        ProgressDialog dialog = activity.progressDialog;
        assertTrue(dialog.isShowing());

        long end = System.currentTimeMillis() + 20000;
        while (activity.progressTicker.state != 0 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(100, dialog.getProgress());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startKeyMovesTheControllerToLoadingAndUnmappedKeysAreLeft() {
        VTCommonActivity activity = activity();
        activity.manager = AppController.getInstance();
        activity.manager.setState(0);

        assertTrue(activity.handleKeyAction(0));
        assertEquals(5, activity.manager.state);

        assertFalse(activity.handleKeyAction(1));
        assertEquals(5, activity.manager.state);
    }
}
