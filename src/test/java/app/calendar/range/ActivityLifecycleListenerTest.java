package app.calendar.range;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.bridge2.ActivityResultCallbacks;
import app.bridge4.ScreenRenderer;
import app.ui2.AppController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The range picker's module registers its view factory with the screen renderer when a screen is created. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleListenerTest {

    @Test
    public void createdScreenGetsTheRangePickerFactory() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ScreenRenderer.componentFactories.clear();
        // As BaseLifecycleActivity.onCreate tells the Application's modules
        for (ActivityResultCallbacks module : AppController.getInstance().components) {
            if (module instanceof ActivityLifecycleListener) {
                module.onActivityCreated(activity, null);
            }
        }
        assertTrue(ScreenRenderer.componentFactories.values().stream().anyMatch(f -> f instanceof ActivityViewFactory));
    }
}
