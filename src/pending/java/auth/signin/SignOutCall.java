/*
 * Pending sign-out request. Once its client connects, doExecute sends signOut to the service with
 * a new SignOutCallback, which reports the reply back to this call.
 */
package auth.signin;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignOutCall extends SignInApiMethod {

    public SignOutCall(GoogleApiClient client) {
        super(client);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        // SignInApiMethod fixes the client type as SignInClient, so this cast gives access to the
        // client's options.
        SignInClient signInClient = (SignInClient) client;
        ((ISignInService) signInClient.getService()).signOut(new SignOutCallback(this), signInClient.options);
    }

    @Override
    public final Result createFailedResult(Status status) {
        Status status2 = status;
        return status2;
    }
}
