package app.errors;

/** Thrown when a stored string or value that must exist is not there. */
public final class MissingValueException extends RuntimeException {
    public MissingValueException() {
        super();
    }
}
