/*
 * Server side of a sign-in Binder interface. Code 1 revokes access, and code 2 verifies the caller
 * and then clears all stored sign-in data. Any other code is left unhandled. The stub casts itself
 * to Role for both codes, so subclasses must be Role.
 */
package auth.signin;

import android.os.Parcel;

import app.service.InterfaceStub;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

public abstract class SignInServiceStub extends InterfaceStub {

    public SignInServiceStub() {
        super(interfaceDescriptor());
    }

    private static String interfaceDescriptor() {
        int seed = DisplayUtils.nextRandomDelay();
        return DisplayUtils.decryptStringWithOffset(125, 2, seed * 5 % seed == 0
                ? "" : ResponseParser.decode(83, 66, ""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel newParcel) {
        if (code != 1) {
            if (code == 2) {
                Role role = (Role) this;
                // The caller check runs before the storage is touched.
                role.verifyCaller();

                SignInManager manager = SignInManager.getInstance(role.context);
                // Locks the manager the same way SignInHelper.signOut does, so the two clears do
                // not overlap.
                synchronized (manager) {
                    SignInStorage storage = manager.storage;
                    storage.clear2();
                }

            } else {
                // Returning false reports an unknown code.
                return false;
            }
        } else {
            ((Role) this).revokeAccess();
        }
        return true;
    }

}
