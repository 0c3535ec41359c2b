package app.bridge4;

import callbacks.ValueListener;
import app.commands2.MainThreadNotifier;
import notifier.Notifier;

public final class ListenerAdapter implements ValueListener {
    public final Notifier target;

    public ListenerAdapter(MainThreadNotifier mainThreadNotifier) {
        this.target = mainThreadNotifier;
    }

    @Override
    public void onStatus(int i) {
        ((MainThreadNotifier) this.target).postStatus(i);
    }

    @Override
    public void onMessage(String str) {
        ((MainThreadNotifier) this.target).postMessage(str);
    }
}
