package app.config4;

import text.ConfigHandle;

/** ConfigRegistry under the name the payload builder uses: the handle of the current language. */
public final class ConfigurationRegistry {
    private ConfigurationRegistry() {
    }

    /** ConfigRegistry.current, made for the engine's language first when there is none yet (as ConfigRegistry.getValue does). */
    public static ConfigHandle current() {
        if (ConfigRegistry.current == null) {
            ConfigRegistry.initialize(ConfigurationEngine.getInstance().getLanguageSetting());
        }
        return ConfigRegistry.current;
    }
}
