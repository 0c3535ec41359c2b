/*
 * Presents a SessionManager through the ScreenHost interface. Most methods pass their arguments
 * straight to the matching manager call, and listeners are wrapped in a ListenerAdapter before
 * joining the manager's list. refreshAsync, isAvailable and hasValue first require a session. When
 * requireSession throws, refreshAsync reports NO_SESSION status and returns, and the other two
 * answer false.
 */
package app.bridge4;

import callbacks.ListenerRegistry;
import errors.SessionException;
import host.ScreenHost;
import app.commands2.MainThreadNotifier;
import app.push.DeferredActionHandler;
import app.push.SessionManager;
import registration.RegistrationStatus;
import registration.RegistrationTask;
import state.FeatureSessionState;
import state.SessionState;

public final class SessionFacade implements ScreenHost {
    /**
     * Declared as ListenerRegistry, but the constructor takes a SessionManager, so every cast
     * below holds.
     */
    public final ListenerRegistry manager;

    public void addListener(MainThreadNotifier mainThreadNotifier) {
        ((SessionManager) this.manager).listeners.add(new ListenerAdapter(mainThreadNotifier));
    }

    public void clearListeners() {
        ((SessionManager) this.manager).listeners.clear();
    }

    public void publish(String str, String str2, String str3) {
        ((SessionManager) this.manager).submit(str, str2, str3);
    }

    public void cancel(String str) {
        ((SessionManager) this.manager).abort(str);
    }

    public void publishTriple(String str, String str2, String str3) {
        ((SessionManager) this.manager).submitTriple(str, str2, str3);
    }

    public void update(String str, String str2) {
        ((SessionManager) this.manager).modify(str, str2);
    }

    public void remove(String str) {
        ((SessionManager) this.manager).delete(str);
    }

    public void unsubscribe(String str) {
        ((SessionManager) this.manager).detach(str);
    }

    /**
     * Once a session is obtained, a RegistrationTask is started on a DeferredActionHandler that
     * holds both the manager and that session.
     */
    public void refreshAsync() {
        SessionManager sessionManager = (SessionManager) this.manager;
        SessionState session;
        try {
            session = sessionManager.requireSession();
        } catch (SessionException e) {
            SessionManager.reportStatus(RegistrationStatus.NO_SESSION.code);
            return;
        }
        new RegistrationTask(new DeferredActionHandler(sessionManager, session)).execute(new Void[0]);
    }

    public boolean isAvailable() {
        SessionState session;
        try {
            session = ((SessionManager) this.manager).requireSession();
        } catch (SessionException e) {
            return false;
        }
        // A session can exist yet be inactive, which also yields false.
        return session.isActive();
    }

    public SessionFacade(SessionManager sessionManager) {
        this.manager = sessionManager;
    }

    public boolean hasValue(String str) {
        SessionState session;
        try {
            session = ((SessionManager) this.manager).requireSession();
        } catch (SessionException e) {
            return false;
        }
        // The session must be a FeatureSessionState here, or the cast throws ClassCastException.
        return ((FeatureSessionState) session).hasFeature(str);
    }
}
