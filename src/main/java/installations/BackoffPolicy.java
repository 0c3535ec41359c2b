/*
 * Tracks consecutive failed server responses and works out when the next request may be sent.
 * recordResponse clears the failure count on 2xx, 401 or 404. Otherwise it increments the count
 * and sets nextRequestMillis to now plus nextBackoffMillis. All three methods are synchronized, so
 * the count and the deadline change together.
 */
package installations;

import androidx.biometric.t0;

import app.auth.TokenValidator;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class BackoffPolicy {

    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final TokenValidator clock;
    public int failureCount;
    public long nextRequestMillis;

    public BackoffPolicy() {
        // Creates t0.a and TokenValidator.instance only when absent, so later policies reuse the
        // shared TokenValidator.
        if (t0.a == null) {
            Pattern pattern = TokenValidator.pattern;
            t0.a = new t0();
        }

        t0 systemClock = t0.a;

        if (TokenValidator.instance == null) {
            TokenValidator.instance = new TokenValidator(systemClock);
        }

        this.clock = TokenValidator.instance;
    }

    public final synchronized void reset() {
        this.failureCount = 0;
    }

    public final synchronized void recordResponse(int httpStatus) {
        boolean shouldReset = httpStatus >= 200 && httpStatus < 300;
        shouldReset = shouldReset || httpStatus == 401;
        shouldReset = shouldReset || httpStatus == 404;

        if (shouldReset) {
            reset();
        } else {
            // Incremented before the delay is computed, so the first failure already uses 2^1.
            this.failureCount++;

            long backoffMillis = nextBackoffMillis(httpStatus);

            nextRequestMillis = System.currentTimeMillis() + backoffMillis;
        }
    }

    public final synchronized long nextBackoffMillis(int httpStatus) {
        long nextBackoffMillis;

        // Rate limiting and server errors back off exponentially with jitter; other failures wait a day.
        if (httpStatus != 429 && (httpStatus < 500 || httpStatus >= 600)) {
            // For example, 400 or 403 wait 86,400,000 ms.
            nextBackoffMillis = ONE_DAY_MILLIS;
        } else {
            // With failureCount 3 the delay is 8 ms plus 0–999 ms of jitter. The 1,800,000 ms cap
            // applies from failureCount 21, since 2^21 = 2,097,152.
            double exponentialDelay = Math.pow(2.0, this.failureCount);

            nextBackoffMillis = (long) Math.min(exponentialDelay + (long) (Math.random() * 1000),
                    HALF_HOUR_MILLIS);
        }

        return nextBackoffMillis;
    }
}
