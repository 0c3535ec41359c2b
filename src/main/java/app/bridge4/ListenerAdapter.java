/*
 * Adapts a MainThreadNotifier to the ValueListener interface, forwarding each status code and
 * message to its post methods.
 */
package app.bridge4;

import callbacks.ValueListener;
import app.commands2.MainThreadNotifier;
import notifier.Notifier;

public final class ListenerAdapter implements ValueListener {
    /**
     * Declared as Notifier, but the only constructor stores a MainThreadNotifier, so the casts
     * below hold.
     */
    public final Notifier target;

    public ListenerAdapter(MainThreadNotifier mainThreadNotifier) {
        this.target = mainThreadNotifier;
    }

    @Override
    public void onStatus(int status) {
        ((MainThreadNotifier) this.target).postStatus(status);
    }

    @Override
    public void onMessage(String message) {
        ((MainThreadNotifier) this.target).postMessage(message);
    }
}
