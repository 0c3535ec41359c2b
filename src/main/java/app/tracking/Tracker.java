package app.tracking;

import app.events.EventReporter;

/** Releases the engine's event reporter when a session is cleared. */
public final class Tracker {
    private Tracker() {
    }

    /** Drops the given reporter when it is the current one, so the next run makes a new one. */
    public static void release(EventReporter reporter) {
        if (reporter != null && EventReporter.instance == reporter) {
            EventReporter.instance = null;
            EventReporter.config = null;
            EventReporter.store = null;
        }
    }
}
