/*
 * Client-side Binder proxy for ISignInService. signOut marshals its callback binder and options
 * into a Parcel, sends transaction 103 to the remote service and waits for the reply.
 */
package auth.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.service.ParcelUtils;
import app.service.ServiceProxy;
import app.text.CryptoHelper;

public final class SignInServiceProxy extends ServiceProxy implements ISignInService {

    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, interfaceDescriptor());
    }

    private static String interfaceDescriptor() {
        int seed = CryptoHelper.randomInRange();
        return CryptoHelper.decryptString(91, 5, seed * 3 % seed == 0
                ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(68, 7, ""));
    }

    @Override
    public final void signOut(SignOutCallback callback, GoogleSignInOptions options) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // The interface token lets the receiving stub check that the call targets the same
        // interface.
        obtain.writeInterfaceToken(descriptor);
        int marker = ParcelUtils.INIT_FLAG;
        // The callback is sent as a binder so the service can call back into SignInCallbackStub.
        obtain.writeStrongBinder(callback);
        // A leading 0 or 1 flags whether options follow; null options send only the 0.
        if (options == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            options.writeToParcel(obtain, 0);
        }
        Parcel obtainAndWriteInterfaceToken = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, and readException rethrows any exception the
            // remote side wrote into the reply.
            remote.transact(103, obtain, obtainAndWriteInterfaceToken, 0);
            obtainAndWriteInterfaceToken.readException();
        } finally {
            obtain.recycle();
            obtainAndWriteInterfaceToken.recycle();
        }
    }
}
