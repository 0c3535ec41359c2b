package app.rootcheck;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import app.database.CheckOptions;
import app.ui2.AppController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The package check as the start-up check runs it: the configured packages, looked up on the device. */
@RunWith(RobolectricTestRunner.class)
public class PackageCheckPluginTest {

    @After
    public void clearSettings() {
        AppController.parameters.remove("");
    }

    @Test
    public void flagsTheDeviceOnlyWhenAConfiguredPackageIsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        // the check's settings stand under hidden keys, which are "" here: the list is the configured value
        AppController.parameters.put("", " com.example.hooker , com.example.cloner");
        PackageCheckPlugin check = new PackageCheckPlugin(app);

        new CheckOptions().compute(check);
        assertFalse(check.hasEnabled);

        PackageInfo cloner = new PackageInfo();
        cloner.packageName = "com.example.cloner";
        shadowOf(app.getPackageManager()).installPackage(cloner);
        new CheckOptions().compute(check);
        assertTrue(check.hasEnabled);
        assertTrue(check.loaded);
    }
}
