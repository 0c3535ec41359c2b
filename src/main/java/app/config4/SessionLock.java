package app.config4;

import java.util.concurrent.Semaphore;

/**
 * Released once when ConfigurationEngine ends the session (states 5, 12, 13 and 15), for whatever
 * waits on the session's end.
 */
public final class SessionLock {
    public static final Semaphore semaphore = new Semaphore(0);

    private static SessionLock instance;

    public boolean released = false;

    public static synchronized SessionLock getInstance() {
        if (instance == null) {
            instance = new SessionLock();
        }
        return instance;
    }
}
