package app.errors;

/** A failure that carries the error code text it is reported under. */
public class CodedException extends RuntimeException {
    public final String code;
    public final int flags;

    public CodedException(String code, String message, int flags) {
        super(message);
        this.code = code;
        this.flags = flags;
    }
}
