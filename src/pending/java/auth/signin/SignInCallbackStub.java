/*
 * Receives sign-in callbacks over Binder, dispatching each incoming transaction by its code. Code
 * 103, a sign-out reply, is completed by passing its Status to the SignOutCall that is waiting for
 * it.
 */
package auth.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.service.InterfaceStub;
import app.service.ParcelUtils;
import org.spongycastle.asn1.eac.CVCertificate$1;

public abstract class SignInCallbackStub extends InterfaceStub {

    public SignInCallbackStub() {
        super(interfaceDescriptor());
    }

    private static String interfaceDescriptor() {
        int n = CVCertificate$1.getChars();
        return CVCertificate$1.getChars(5, n * 2 % n != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(120, 50, "") : "");
    }

    @Override
    public final boolean dispatchTransaction(int code, android.os.Parcel srcParcel, android.os.Parcel dstParcel) {
        switch (code) {
            case 101: {
                GoogleSignInAccount account = ParcelUtils.readParcelable(srcParcel, GoogleSignInAccount.CREATOR);
                Status status = ParcelUtils.readParcelable(srcParcel, Status.CREATOR);
                throw new UnsupportedOperationException();
            }
            case 102: {
                Status status = ParcelUtils.readParcelable(srcParcel, Status.CREATOR);
                throw new UnsupportedOperationException();
            }
            case 103: {
                Status status = ParcelUtils.readParcelable(srcParcel, Status.CREATOR);
                ((SignOutCallback) this).operation.setResult(status);
                // Writes the no-exception header that SignInServiceProxy checks with readException
                // on the reply.
                dstParcel.writeNoException();
                break;
            }
            default:
                // Returning false reports the code as not handled.
                return false;
        }
        return true;
    }
}
