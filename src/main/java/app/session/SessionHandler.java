package app.session;

/** Handles the session's status codes and resumes what waits on it (app.auth2.SessionManager). */
public interface SessionHandler {
    void handleStatus(int status);

    void resumePending();
}
