package camera2;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The scan sessions whose saved state stays in memory, by session id, and the background queue
 * (bus) that writes and deletes the state files of the sessions saved by broadcast.
 */
public final class SessionRegistry {
    private static SessionRegistry instance;

    public final Map<String, Object> sessions = new ConcurrentHashMap<>();
    public final Handler bus;

    private SessionRegistry() {
        HandlerThread thread = new HandlerThread("SessionRegistry");
        thread.start();
        bus = new Handler(thread.getLooper());
    }

    public static synchronized SessionRegistry getInstance() {
        if (instance == null) {
            instance = new SessionRegistry();
        }
        return instance;
    }
}
