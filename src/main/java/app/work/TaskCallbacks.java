package app.work;

import app.service.ServiceException;
import app.session.SessionConfig;
import app.session2.CachedSession;

/** A server transaction run by {@code DelayedSubmitTask}: its context, its request, and what to do as it ends. */
public interface TaskCallbacks {
    CachedSession getContext();

    SessionConfig getRequest();

    void onError(ServiceException error);

    void onBackgroundComplete();

    void onFinished();
}
