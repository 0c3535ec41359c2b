package app.database;

import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {

    @Test
    public void deviceInfoHoldsTheModelAndTheOsRelease() {
        DeviceInfoCollector collector = new DeviceInfoCollector(RuntimeEnvironment.getApplication());

        String info = collector.getDeviceInfo();

        assertTrue(info, info.contains(Build.BRAND + Build.MODEL + Build.MANUFACTURER + Build.PRODUCT));
        assertTrue(info, info.contains(Build.VERSION.RELEASE));
    }
}
