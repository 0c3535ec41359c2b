package app.network;

/** The backend session of a CommSession: its id, which the engine reports as the session id. */
public final class SessionInfo {
    public String id;
}
