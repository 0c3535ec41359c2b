/*
 * Binder interface with a single remote call, signOut, which takes a callback for the reply and
 * the options to send.
 */
package auth.signin;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface ISignInService extends IInterface {
    void signOut(SignOutCallback signOutCallback, GoogleSignInOptions googleSignInOptions) throws RemoteException;
}
