package app.events;

import app.session.ReportConfig;
import app.session.SettingsStore;

/**
 * The engine's event reporter: one at a time, made by ConfigurationEngine.run when the store holds a
 * report configuration and the device store is open, and dropped again when the session is cleared (Tracker.release).
 */
public final class EventReporter {
    public static EventReporter instance;
    public static ReportConfig config;
    public static SettingsStore store;
}
