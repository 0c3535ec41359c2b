package app.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.biometric.t0;
import app.token.NetworkError;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenValidatorTest {
    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void tokenNeedsRefreshWhenMissingOrExpiringWithinAnHour() {
        TokenValidator validator = new TokenValidator(new t0());
        long now = nowSeconds();
        assertTrue(validator.isValid(new NetworkError("", now, 7200)));
        assertFalse(validator.isValid(new NetworkError("token", now, 7200)));
        assertTrue(validator.isValid(new NetworkError("token", now, 1800)));
        assertTrue(validator.isValid(new NetworkError("token", now - 3 * 3600, 7200)));
    }
}
