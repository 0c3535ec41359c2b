/*
 * Rebuilds a SignInAccount from a SafeParcelable Parcel that uses only field ids 4, 7 and 8: an
 * email string, a nested GoogleSignInAccount and a user id string. Any other id is skipped, and
 * the read position must end exactly at the object's end.
 */
package auth.signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The strings default to "" rather than null, so a parcel holding only the nested account
        // yields email "" and userId "". The account itself defaults to null.
        String email = "";
        GoogleSignInAccount account = null;
        String userId = "";

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
            case 4:
                email = SafeParcelReader.createString(parcel, header);
                break;
            case 7:
                // The nested account is decoded from this field's bytes by
                // GoogleSignInAccount.CREATOR.
                account = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                userId = SafeParcelReader.createString(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInAccount(email, account, userId);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size with every slot null.
        return new SignInAccount[size];
    }
}
