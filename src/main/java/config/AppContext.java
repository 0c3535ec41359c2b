package config;

import app.config4.ConfigurationEngine;
import app.model.MessageEntry;
import app.session2.CachedSession;
import random.RandomSource;

/**
 * The configuration registers as the soft-token channel (app.channel.session.ChannelSessionKt) reads and
 * writes them, by key, through ConfigurationEngine; and the token store the channel starts on.
 */
public final class AppContext {
    private static AppContext instance;

    /** The token store the channel is (re)initialised with. */
    public final RandomSource sessionHandler = new RandomSource();

    private AppContext() {
    }

    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    /** The register under the key, in the named session's scope (none: the global registers). */
    public MessageEntry getEntry(String key, String session) {
        return ConfigurationEngine.getInstance().getEntry(key, session == null ? null : CachedSession.findCached(session));
    }

    /** The global register under the key. */
    public MessageEntry lookup(String key) {
        return getEntry(key, null);
    }

    public String getStringOrEmpty(String key) {
        return ConfigurationEngine.getInstance().getStringOrEmpty(key);
    }

    public void setEntry(String key, String value, boolean persistent, boolean locked) {
        ConfigurationEngine.getInstance().storeValueByKey(key, value, persistent, locked);
    }

    /** Sets a register's text with no flags. */
    public void setRawEntry(String key, String value) {
        ConfigurationEngine.getInstance().putValue(key, value);
    }

    /** Empties a register. */
    public void removeEntry(String key) {
        ConfigurationEngine.getInstance().putValue(key, "");
    }

    public void storeValueIfInRange(String key, String value, boolean persistent, boolean locked) {
        ConfigurationEngine.getInstance().storeValueIfInRange(key, value, persistent, locked);
    }
}
