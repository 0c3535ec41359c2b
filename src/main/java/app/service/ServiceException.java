package app.service;

/**
 * A failed step of a configured process: a backend or service error (type 0 to 2, its code and
 * message). ProcessExecutor catches it and follows the process's error branches (type and code);
 * a set {@link #next} names the step to go on with.
 */
public class ServiceException extends RuntimeException {
    public final int type;
    public final String code;
    public final String message;
    public final String detail;
    public String next;

    public ServiceException(int type, String code, String message, String detail) {
        super(message);
        this.type = type;
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    public ServiceException(int type, String code, String message) {
        this(type, code, message, null);
    }

    /** An error of the app's own steps (type 2, as the command dispatcher reports its own). */
    public ServiceException(String code, String message) {
        this(2, code, message, null);
    }
}
