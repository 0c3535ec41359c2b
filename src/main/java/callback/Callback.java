package callback;

/** Told the messages a running command sends back (a message type, or null). */
public interface Callback {
    void onMessage(String messageType);
}
