package rootdetection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The root checks' probes (RootChecker's root-manager and su-binary checks) on the Robolectric device. */
@RunWith(RobolectricTestRunner.class)
public class RootDetectorTest {

    @Test
    public void rootManagerPackagesAreFoundOnlyWhenInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        RootDetector detector = new RootDetector(app);
        ArrayList<String> managers = new ArrayList<>(Arrays.asList(RootPaths.rootPackages));
        assertFalse(detector.hasRootPackages(managers));

        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        shadowOf(app.getPackageManager()).installPackage(magisk);
        assertTrue(detector.hasRootPackages(managers));
    }

    @Test
    public void aBinaryIsFoundOnlyInTheSearchedDirectories() {
        // /dev/ is one of the su locations searched, and /dev/null is there on every device
        assertTrue(RootDetector.checkBinary("null"));
        assertFalse(RootDetector.checkBinary("no-such-binary-0x5f3a"));
    }
}
