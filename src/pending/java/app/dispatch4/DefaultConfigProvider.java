/*
 * Supplies a fixed fallback ConfigSnapshot and ignores the JSON it is given. The snapshot has
 * eight attempts, caching allowed with stale use and forced refresh off, backoff base 10.0 and
 * factor 1.2, and a 60 minute maximum age.
 */
package app.dispatch4;

import core.Context2;

import org.json.JSONObject;

public final class DefaultConfigProvider implements ConfigSnapshotFactory {

    @Override
    public final ConfigSnapshot create(Context2 context, JSONObject json) {
        return defaultConfig(context);
    }

    /**
     * The expiry is computed anew from the clock on each call, so every returned snapshot is a new
     * object.
     */
    public static ConfigSnapshot defaultConfig(Context2 context) {
        ConfigSnapshot.RetryLimit retryLimit = new ConfigSnapshot.RetryLimit(8);
        ConfigSnapshot.ConfigFlags configFlags = new ConfigSnapshot.ConfigFlags(true, false, false);
        // Expires one hour from now.
        return new ConfigSnapshot((System.currentTimeMillis() + 3600000), retryLimit, configFlags, 10.0d, 1.2d, 60);
    }
}
