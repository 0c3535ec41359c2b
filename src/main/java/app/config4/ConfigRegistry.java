/*
 * Holds one lazily created ConfigHandle in a static field and answers property lookups through it.
 * getValue builds the handle on first use from ConfigurationEngine's language setting. initialize
 * replaces the handle and then calls onReset on each entry of the static listeners Vector, which
 * must hold only ResetListener objects or the cast fails.
 */
package app.config4;

import text.ConfigHandle;

import java.util.Vector;

public final class ConfigRegistry {
    public static final Vector listeners;
    public static ConfigHandle current;

    /** Registers the configuration element types; ConfigurationEngine starts it before its process functions. */
    public static void init() {
        ConfigurationRegistrar.registerAll();
    }

    public static final String getValue(String property) {

        if (current == null) {
            ConfigurationEngine appContext = ConfigurationEngine.getInstance();
            String lang = appContext.getLanguageSetting();
            initialize(lang);
        }

        ConfigHandle configuration = current;
        return configuration.lookup(property);
    }

    /**
     * Replaces the current handle and notifies every registered listener.
     */
    public static void initialize(String language) {
        current = new ConfigHandle(language);
        int i = 0;

        // Listeners run after current is replaced, so an onReset handler that calls getValue
        // already sees the new handle.
        while (i < listeners.size()) {
            ((ResetListener) listeners.elementAt(i)).onReset();
            ++i;
        }
    }

    static {
            listeners = new Vector<>();
            current = null;
    }
}
