package appstore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.ui2.AppController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The app-store command (the launcher the app's components hold): opens the store page from the current activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStoreLauncherTest {

    @After
    public void release() {
        AppController.getInstance().release();
    }

    @Test
    public void opensTheStoreForAResultOrAnswers1WhenNothingHandlesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppController.getInstance().activity = activity;

        assertEquals(0, new AppStoreLauncher().openAppStore());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1361, started.requestCode);

        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(1, new AppStoreLauncher().openAppStore());
    }
}
