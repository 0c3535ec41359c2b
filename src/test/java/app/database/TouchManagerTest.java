package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import app.rootcheck.RootChecker;
import app.rootcheck.TouchFlagHandler;
import events.DispatchResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchManagerTest {
    private static MotionEvent up(int flags) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties() };
        MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords() };
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, props, coords, 0, 0, 1f, 1f, 0, 0, 0, flags);
    }

    @Test
    public void coordinatorLetsTouchesThroughWhileItsChecksAreOff() {
        TouchManager manager = new TouchManager(RuntimeEnvironment.getApplication());
        assertTrue(manager.handleTouch(up(MotionEvent.FLAG_WINDOW_IS_OBSCURED)));
        DispatchResult result = manager.dispatch(null, new TouchManager.Task<>());
        assertFalse(result.valid);
        assertEquals(DispatchResult.ResultType.DEFAULT, result.type);
    }

    @Test
    public void tapjackingGuardRefusesObscuredTouchesOnly() {
        TouchFlagHandler guard = new TouchFlagHandler(RuntimeEnvironment.getApplication());
        guard.updateActiveEntries();
        assertTrue(guard.shouldIntercept(up(0)));
        assertFalse(guard.shouldIntercept(up(MotionEvent.FLAG_WINDOW_IS_OBSCURED)));
        guard.applyValues(null);
        assertTrue(guard.hasEnabled);
    }

    @Test
    public void rootChecksFindNothingOnTheTestDevice() {
        RootChecker checker = new RootChecker(RuntimeEnvironment.getApplication());
        checker.updateActiveEntries();
        checker.applyValues(null);
        assertFalse(checker.hasEnabled);
        assertTrue(checker.loaded);
    }
}
