package app.profile;

import app.service.ServiceException;
import app.session.SessionConfig;
import app.session2.CachedSession;
import app.work.TaskHolder;

/**
 * A profile request as DelayedSubmitTask runs it; its listener, when there is one, is told the error and
 * the ends of the work.
 */
public final class ProfileTask implements TaskHolder {
    public final CachedSession context;
    public final ProfileRequest request;
    public final ProfileListener listener;

    public ProfileTask(CachedSession context, ProfileRequest request, ProfileListener listener) {
        this.context = context;
        this.request = request;
        this.listener = listener;
    }

    public ProfileTask(CachedSession context, ProfileRequest request) {
        this(context, request, null);
    }

    @Override
    public CachedSession getContext() {
        return context;
    }

    @Override
    public SessionConfig getRequest() {
        return request;
    }

    @Override
    public void onError(ServiceException error) {
        if (listener != null) {
            listener.setResult(error);
        }
    }

    @Override
    public void onBackgroundComplete() {
        if (listener != null) {
            listener.onCompleted();
        }
    }

    @Override
    public void onFinished() {
        if (listener != null) {
            listener.onTaskFinished();
        }
    }
}
