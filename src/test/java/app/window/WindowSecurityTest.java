package app.window;

import static org.junit.Assert.assertEquals;

import android.view.WindowManager;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import org.junit.Test;
import util.SecureWindowGuard;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen that asks for a secure window gets FLAG_SECURE while the activity is out of focus. */
@RunWith(RobolectricTestRunner.class)
public class WindowSecurityTest {
    @Test
    public void secureScreenIsHiddenWhileOutOfFocus() {
        VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
        // onCreate stops here at its screen layout (a hidden resource name); this is the guard it sets up first
        activity.setWindowFlagGuard(new SecureWindowGuard(AppController.getInstance(), activity));
        AppController.getInstance().activity = activity;
        WindowSecurity.setSecureFlag(true);

        activity.onWindowFocusChanged(false);
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE,
                activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        activity.onWindowFocusChanged(true);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }
}
