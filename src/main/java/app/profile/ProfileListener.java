package app.profile;

import app.service.ServiceException;
import app.session2.CachedSession;

/**
 * What a profile (lambda context) request reports to: its context and request, its error, the end of the
 * background work (onCompleted) and the end of the task (onTaskFinished).
 */
public interface ProfileListener {
    CachedSession getContext();

    ProfileRequest buildRequest();

    void setResult(ServiceException error);

    void onCompleted();

    void onTaskFinished();
}
