package app.ipc;

/** Why a request to the messaging service failed: the message, and the failure behind it if any. */
public final class ErrorReply extends Exception {
    public ErrorReply(String message, Throwable cause) {
        super(message, cause);
    }
}
