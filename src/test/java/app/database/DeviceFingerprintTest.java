package app.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceFingerprintTest {

    @Test
    public void buildsTheFingerprintFromTheDeviceOnceAndThenReadsTheStoredOne() {
        Context context = RuntimeEnvironment.getApplication();
        String expected = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL
                + Build.PRODUCT + Build.CPU_ABI + Build.TAGS + Build.TYPE;

        assertEquals(expected, DeviceFingerprint.getDeviceFingerprint(context));

        // the stored value wins over the device's (the key is hidden, so it is "" here)
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putString("", "stored").commit();
        assertEquals("stored", DeviceFingerprint.getDeviceFingerprint(context));
    }
}
