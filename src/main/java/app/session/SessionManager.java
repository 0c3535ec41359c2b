package app.session;

/** The scan's analytics callback, one of the callbacks handed to the recognizer view (app.core.AppComponents). */
public interface SessionManager {
}
