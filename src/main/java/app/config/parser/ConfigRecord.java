package app.config.parser;

/**
 * Config record.
 */

public final class ConfigRecord {

    public String value;
}
