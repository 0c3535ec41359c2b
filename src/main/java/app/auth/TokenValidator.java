package app.auth;

import android.text.TextUtils;

import androidx.biometric.t0;

import app.text.CryptoHelper;
import app.token.NetworkError;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * @brief Checks whether tokens are missing or about to expire.
 */
public final class TokenValidator {

    public static final long CACHE_TTL_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public static final Pattern pattern;

    /**
     * @brief Unique instance.
     */
    public static TokenValidator instance;

    public final t0 storage;

    static {
        int seed = CryptoHelper.getSeed();
        pattern = Pattern.compile(
                CryptoHelper.decryptString(117, 4,
                        seed * 2 % seed == 0 ? ""
                        : MessageStrings.concat(19, 121, "")));
    }

    public TokenValidator(t0 storage)
    {
        this.storage = storage;
    }

    /**
     * @brief Checks the token's expiration date.
     * @return Returns true if the token is empty or expires within the next hour.
     */
    public final boolean isValid(NetworkError token) {
        if(TextUtils.isEmpty(token.token) ) return true;

        long temp = token.issuedAt + token.expiresIn;
        return temp <  (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + CACHE_TTL_SECONDS);
    }

}
