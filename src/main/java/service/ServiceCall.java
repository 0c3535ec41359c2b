package service;

import app.config4.ProcessExecutor;
import app.service.ServiceException;
import app.session.SessionConfig;
import app.session2.CachedSession;
import app.work.TaskHolder;

/**
 * A process step's service call as DelayedSubmitTask runs it. A call the process waits for lets it go on
 * once it has finished: with its error branch when the call failed, else with its next step (a call it
 * does not wait for has already moved it on, see TransactionProcessor).
 */
public final class ServiceCall implements TaskHolder {
    public final CachedSession context;
    public final ServiceRequest request;
    public ServiceException error;

    public ServiceCall(CachedSession context, ServiceRequest request) {
        this.context = context;
        this.request = request;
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
        this.error = error;
    }

    @Override
    public void onBackgroundComplete() {
        // The outcome is handled on the main thread, in onFinished.
    }

    @Override
    public void onFinished() {
        if (request.deferResponse) {
            return;
        }
        if (error != null) {
            ProcessExecutor.getInstance().handleFailure(context, error);
        } else {
            ProcessExecutor.getInstance().advance();
        }
    }
}
