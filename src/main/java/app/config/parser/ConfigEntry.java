package app.config.parser;

/**
 * Config entry.
 */
public final class ConfigEntry {

    public String key;
}
