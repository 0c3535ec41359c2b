package app.camera3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.PackageManager;

import camera.Outcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ActivityPermissionCheckerTest {

    @Test
    public void deviceWithoutCameraEndsTheStepWithNoCamera() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Shadows.shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        assertEquals(Outcome.NO_CAMERA, new ActivityPermissionChecker(activity).getResult());
    }
}
