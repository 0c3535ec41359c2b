package app.database;

/** A session's stored state: its credentials cleared, its state reset. */
public interface SessionChannel {
    void clearStoredCredentials();

    void reset();
}
