package errors;

/** An app command code that could not be read or has no command. */
public final class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }
}
