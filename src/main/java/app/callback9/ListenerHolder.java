package app.callback9;

// Shared holder for the registered index listener.
public final class ListenerHolder {

    public static final ListenerHolder INSTANCE = new ListenerHolder();

    public static IndexListener listener;

}
