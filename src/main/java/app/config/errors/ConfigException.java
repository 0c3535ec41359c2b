package app.config.errors;

/**
 * Config Basic Exception.
 */
public class ConfigException extends Exception {

    public ConfigException(String message) {
        super(message);
    }

    /**
     * The code is accepted but not kept.
     */
    public ConfigException(String message, int code) {
        super(message);
    }
}
