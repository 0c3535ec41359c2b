package app.services;

/** The type of ServiceRegistry.sessionService; no caller reads a member of it. */
public interface Dispatcher {
}
