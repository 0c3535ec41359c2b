/*
 * Holds one immutable set of configuration values: an expiry time, a retry limit, three boolean
 * flags, a backoff base and factor, and a maximum age in minutes. Every field is final and is set
 * once by the constructor. The two nested types group the flags and the attempt cap.
 */
package app.dispatch4;

public final class ConfigSnapshot {
    public final ConfigFlags flags;
    public final long expiryTime;
    public final double backoffBase;
    public final double backoffFactor;
    public final RetryLimit retryLimit;
    public final int maxAgeMinutes;

    /**
     * Parameters come in a different order from the field declarations: expiryTime, then
     * retryLimit and flags, then the two backoff doubles and maxAgeMinutes. Positional callers
     * must follow this order.
     */
    public ConfigSnapshot(long expiryTime, RetryLimit retryLimit, ConfigFlags flags, double backoffBase, double backoffFactor, int maxAgeMinutes) {
        this.expiryTime = expiryTime;
        this.retryLimit = retryLimit;
        this.flags = flags;
        this.backoffBase = backoffBase;
        this.backoffFactor = backoffFactor;
        this.maxAgeMinutes = maxAgeMinutes;
    }

    public static final class ConfigFlags {
        public final boolean allowCache;
        public final boolean allowStale;
        public final boolean forceRefresh;

        public ConfigFlags(boolean allowCache, boolean allowStale, boolean forceRefresh) {
            this.allowCache = allowCache;
            this.allowStale = allowStale;
            this.forceRefresh = forceRefresh;
        }
    }

    public static final class RetryLimit {
        public final int maxAttempts;

        public RetryLimit(int maxAttempts) {
            // No range check is made, so zero or negative attempt counts are stored as given.
            this.maxAttempts = maxAttempts;
        }
    }
}
