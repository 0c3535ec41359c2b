/*
 * Runnable that sends a message for the session's userId through the app controller.
 */
package app.auth2;

import app.config4.AppHost;
import app.config4.ServiceLocator;
import app.ui2.AppController;

public final class SessionTask implements Runnable {
    public final SessionManager session;

    public SessionTask(SessionManager session) {
        this.session = session;
    }

    @Override
    public final void run() {
        AppHost appRegistry = ServiceLocator.getAppRegistry();
        // Read when run, not at construction, so a later setUserId is reflected.
        String id = this.session.userId;
        ((AppController) appRegistry).sendMessage(id, null);
    }

}
