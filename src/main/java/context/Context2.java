package context;

import callback.Callback;

/** The output a command sends to when no caller listens for its messages: it tells no one. */
public final class Context2 implements Callback {
    @Override
    public void onMessage(String messageType) {
    }
}
