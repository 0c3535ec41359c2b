package callback;

/**
 * Told the messages a running command sends back (a message type, or null). Its callers also name the
 * message send (the command dispatcher's output) and onResult (page results, session flows).
 */
public interface Callback {
    void onMessage(String messageType);

    default void send(String message) {
        onMessage(message);
    }

    default void onResult(String result) {
        onMessage(result);
    }
}
