package app.channel.session;

/** A soft-token or channel failure with its error code. */
public class ConfigException extends Exception {
    public int code;

    public ConfigException(int code, String message) {
        super(message);
        this.code = code;
    }
}
