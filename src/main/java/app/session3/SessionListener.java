package app.session3;

/** Told when a session event is dispatched. */
public interface SessionListener {
    void onSessionEvent();
}
