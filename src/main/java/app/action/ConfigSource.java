package app.action;

/**
 * ConfigSource.
 */
public interface ConfigSource {

    /**
     * Obtain config.
     *
     * @return host
     */
    DisposableHost getConfig();

    /**
     * Is config enabled.
     *
     * @return enabled
     */
    boolean isEnabled();
}
