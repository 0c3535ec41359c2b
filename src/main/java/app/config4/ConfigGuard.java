package app.config4;

/**
 * The check AppUtils.validateSession runs for one session state. The tree holds nothing it checks, so it
 * passes nothing: it always fails, as the app's other configuration guards do (ConfigException).
 */
public final class ConfigGuard {
    private ConfigGuard() {
    }

    public static void verify() {
        throw new ConfigException("");
    }
}
