package app.action;

/**
 * A {@link DisposableHost} whose refresh job is written as loadConfiguration (ConfigurationLoader).
 */
public interface ConfigFile extends DisposableHost {
    void loadConfiguration();

    @Override
    default void dispose() {
        loadConfiguration();
    }
}
