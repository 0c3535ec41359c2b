package app.push;

import callback.CallbackHolder;

/** Told the outcome of a push-token registration: the token received, or the status code of a failure. */
public interface CredentialStore extends CallbackHolder {
    void onTokenReceived(String token);

    void onStatusChanged(int statusCode);
}
