package errors;

/** A stored value outside the range a start-up step knows (Bootstrap). */
public final class UnsupportedValueException extends Exception {

    public UnsupportedValueException(String message) {
        super(message);
    }
}
