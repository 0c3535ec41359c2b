package app.rootcheck;

/** Told when a check has evaluated and holds new results. */
public interface TouchListener {
    void onHandlerReleased(RemoteConfig handler);
}
