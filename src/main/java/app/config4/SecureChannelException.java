package app.config4;

/** The secure channel to the server could not be set up; {@link #kind} says why. */
public class SecureChannelException extends Exception {

    /** Why the channel failed: UNAVAILABLE when its keys or key store cannot be had. */
    public enum Kind { UNAVAILABLE }

    public final Kind kind;

    public SecureChannelException(Kind kind, String message) {
        super(message);
        this.kind = kind;
    }
}
