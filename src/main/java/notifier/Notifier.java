package notifier;

/**
 * Hands a plugin's result (a message or an index) back to the app. Implementers write sendMessage
 * and sendIndex; callers also use postMessage and postStatus, which hand on to them.
 */
public interface Notifier {
    void sendMessage(String message);

    void sendIndex(int index);

    default void postMessage(String message) {
        sendMessage(message);
    }

    default void postStatus(int index) {
        sendIndex(index);
    }
}
