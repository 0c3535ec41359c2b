/*
 * Stand-in for the vendor push SDK's manager, which the tree does not hold (the push wrapper's
 * VTApplicationReplacedService calls it). The SDK gets the device's push token from the push service and
 * hands the device on to the vendor's push server; neither runs here. So fetch tells the listeners that
 * the token request failed, through the SDK's own failure handler, and register has no server to
 * reach and sends nothing. The outcome of a token request reaches the listeners as the SDK's handlers
 * report it: the token as a name, a failure as a status code.
 */
package app.push;

import android.content.Context;

import app.lifecycle2.LoginFailureHandler;

import callbacks.ValueListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SessionManager implements CredentialStore {
    private static SessionManager instance;

    public final List<ValueListener> listeners = new ArrayList<>();

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /** Asks the push service for the token of the sender: there is none here, so the request fails. */
    public void fetch(String senderId) {
        new LoginFailureHandler(this).onFailure(new IOException("no push service"));
    }

    /** Hands the device on to the push server: there is none here. */
    public void register(Context context) {
    }

    @Override
    public void onTokenReceived(String token) {
        for (ValueListener listener : new ArrayList<>(listeners)) {
            listener.onName(token);
        }
    }

    @Override
    public void onStatusChanged(int statusCode) {
        for (ValueListener listener : new ArrayList<>(listeners)) {
            listener.onIndex(statusCode);
        }
    }
}
