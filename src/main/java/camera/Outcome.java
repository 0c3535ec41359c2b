package camera;

/**
 * How a document-scan step ended, or why it could not start. The code goes back to the flow that
 * started the step: SUCCESS and CANCELLED carry the activity result codes they come from (-1 and 0),
 * ERROR_900 to ERROR_904 the scanner's own error codes; the other outcomes are numbered from 1, the
 * outcomes of reading the step's arguments (VALID to INVALID_MODE) from 10.
 */
public enum Outcome {
    SUCCESS(-1),
    CANCELLED(0),
    READY(1),
    NO_RESULT(2),
    UNEXPECTED_RESULT(3),
    DOCUMENT_NOT_ALLOWED(4),
    NO_CAMERA(5),
    UNSUPPORTED_ARCHITECTURE(6),
    DEVICE_BLOCKED(7),
    UNSUPPORTED_OS(8),
    UNSUPPORTED(9),
    ERROR_900(900),
    ERROR_901(901),
    ERROR_902(902),
    ERROR_903(903),
    ERROR_904(904),
    VALID(10),
    MISSING(11),
    EMPTY(12),
    INCOMPLETE(13),
    INVALID_CONFIG(14),
    INVALID_MODE(15);

    public final int code;

    Outcome(int code) {
        this.code = code;
    }
}
