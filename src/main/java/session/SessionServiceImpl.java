package session;

import app.services.Dispatcher;

/** The app's session service (ServiceRegistry.sessionService); no caller reads a member of it. */
public final class SessionServiceImpl implements Dispatcher {
}
