package app.lifecycle2;

import app.tasks.OnFailureListener;

import callback.CallbackHolder;
import app.bridge2.ServiceRegistry;
import app.callback8.LogLevel2;
import app.push.CredentialStore;
import registration.RegistrationCodes;

public final class ExceptionHandler implements OnFailureListener {
    public final CallbackHolder listener;

    public ExceptionHandler(CredentialStore listener) {
        this.listener = listener;
    }

    /**
     * Reports the status to the listener and logs the exception.
     * @param e the exception that occurred
     */
    @Override
    public final void onFailure(Exception e) {
        int statusCode = RegistrationCodes.EXCEPTION.code;
        ((CredentialStore) this.listener).onStatusChanged(statusCode);
        ServiceRegistry.instance.storage.report(e, LogLevel2.ERROR);
    }
}
