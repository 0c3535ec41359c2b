/*
 * A server-side Binder base that registers itself under a descriptor and routes incoming
 * transactions to dispatchTransaction. The base dispatchTransaction throws, so a subclass must
 * override it to handle calls.
 */
package app.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String str) {
        // attachInterface lets queryLocalInterface return this object to in-process callers that
        // use the same descriptor.
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes up to 16777215 (IBinder.LAST_CALL_TRANSACTION) are app calls. For these the
        // caller's interface token is checked first, and enforceInterface throws SecurityException
        // on a mismatch. Higher codes go to Binder's own handling, and only the ones it leaves
        // unhandled reach dispatchTransaction.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        } else {
            handled = super.onTransact(code, data, reply, flags);
        }
        if (handled) {
            return true;
        }
        return dispatchTransaction(code, data, reply);
    }
}
