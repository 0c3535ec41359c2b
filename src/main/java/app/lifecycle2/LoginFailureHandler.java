/*
 * Failure callback that reports the LOGIN_FAILED registration code to the CredentialStore; the
 * exception itself is neither logged nor passed on.
 */
package app.lifecycle2;

import app.tasks.OnFailureListener;

import callback.CallbackHolder;
import app.push.CredentialStore;
import registration.RegistrationCodes;

public final class LoginFailureHandler implements OnFailureListener {
    /**
     * Typed as CallbackHolder but always set from a CredentialStore by the constructor, so the
     * cast in onFailure holds.
     */
    public final CallbackHolder listener;

    public LoginFailureHandler(CredentialStore listener) {
        this.listener = listener;
    }

    /**
     * @param e the failure that occurred
     */
    @Override
    public final void onFailure(Exception e) {
        int statusCode = RegistrationCodes.LOGIN_FAILED.code;
        ((CredentialStore) this.listener).onStatusChanged(statusCode);
    }
}
