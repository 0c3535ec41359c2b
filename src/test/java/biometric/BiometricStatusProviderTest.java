package biometric;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.biometric.BiometricManager;

import license.AuthErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BiometricStatusProviderTest {

    @Test
    public void mapsBiometricManagerResultsToAuthenticationCodes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BiometricStatusProvider provider = new BiometricStatusProvider(activity);

        assertEquals(AuthErrorCode.AVAILABLE.getCode(), provider.mapCode(BiometricManager.BIOMETRIC_SUCCESS));
        assertEquals(AuthErrorCode.NOT_ENROLLED.getCode(), provider.mapCode(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED));
        assertEquals(AuthErrorCode.UNAVAILABLE.getCode(), provider.mapCode(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE));
        assertEquals(AuthErrorCode.UNAVAILABLE.getCode(), provider.mapCode(BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE));
    }
}
