package app.config.errors;

/**
 * Config Invalid Exception.
 */
public final class InvalidConfigException extends ConfigException {

    public InvalidConfigException(String message) {
        super(message);
    }
}
