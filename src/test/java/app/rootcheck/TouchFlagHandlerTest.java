package app.rootcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import app.bridge4.LoadingScreen;
import app.database.CheckOptions;
import app.database.ReleaseAction;
import app.database.TouchManager;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import events.DispatchResult;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tapjacking guard switched on by the start parameters: the screen's touches reach it through the coordinator. */
@RunWith(RobolectricTestRunner.class)
public class TouchFlagHandlerTest {
    private static MotionEvent up(int flags) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties() };
        MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords() };
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, props, coords, 0, 0, 1f, 1f, 0, 0, 0, flags);
    }

    @After
    public void clearSettings() {
        AppController.parameters.remove("");
    }

    @Test
    public void anObscuredTouchIsFlaggedAndTheStartUpCheckReportsIt() {
        VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
        activity.getWindow().getDecorView();
        AppController.getInstance().formState = null; // as at a first start: LoadingScreen makes the coordinator
        LoadingScreen.initDependencies(activity);
        TouchManager manager = AppController.getInstance().formState;
        // the switch and the mode share the hidden key "": on, in a mode that reports without blocking
        AppController.parameters.put("", "1");

        DispatchResult clean = manager.dispatch(null, new CheckOptions());
        assertTrue(clean.active);
        assertFalse(clean.valid);

        activity.dispatchTouchEvent(up(MotionEvent.FLAG_WINDOW_IS_OBSCURED));
        DispatchResult flagged = manager.dispatch(null, new CheckOptions());
        assertTrue(flagged.valid);
        assertEquals(DispatchResult.ResultType.DEFAULT, flagged.type);

        // a request's check leaves the guard out: it applies to no request id
        DispatchResult request = manager.dispatch("42", new ReleaseAction());
        assertTrue(request.active);
        assertFalse(request.valid);

        // the next clear touch takes the flag back
        activity.dispatchTouchEvent(up(0));
        assertFalse(manager.dispatch(null, new CheckOptions()).valid);
    }
}
