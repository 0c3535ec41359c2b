/*
 * Rebuilds a GoogleSignInAccount from a Parcel written in the SafeParcelable layout.
 * validateObjectHeader gives the object's end position. The loop then reads one field header at a
 * time, dispatches on its field id, stores the value in a local, and steps over ids it does not
 * recognize. After the loop, ensureAtEnd confirms that reading stopped exactly at the end. The
 * locals are then passed to the constructor in field-id order, 1 through 12.
 */
package auth.signin.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may arrive in any order or not at all, and each local keeps its null or zero
        // default when its id is absent. For example, a parcel carrying only ids 2 and 4 yields an
        // id and email with null tokens, null scopes and expiration 0.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTimeSeconds = 0L;
        int versionCode = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A field id seen twice keeps the value read last, because each case overwrites its
            // local.
            switch (SafeParcelReader.getFieldId(header)) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                id = SafeParcelReader.createString(parcel, header);
                break;
            case 3:
                idToken = SafeParcelReader.createString(parcel, header);
                break;
            case 4:
                email = SafeParcelReader.createString(parcel, header);
                break;
            case 5:
                displayName = SafeParcelReader.createString(parcel, header);
                break;
            case 6:
                photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                break;
            case 7:
                serverAuthCode = SafeParcelReader.createString(parcel, header);
                break;
            case 8:
                expirationTimeSeconds = SafeParcelReader.readLong(parcel, header);
                break;
            case 9:
                obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                break;
            case 10:
                grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                break;
            case 11:
                givenName = SafeParcelReader.createString(parcel, header);
                break;
            case 12:
                familyName = SafeParcelReader.createString(parcel, header);
                break;
            default:
                // Skipping advances past the field's recorded size, so parcels that carry extra
                // field ids can still be read.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // ensureAtEnd throws if the read position differs from end, for example when a field's
        // size runs past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSeconds, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size with every slot null, as Parcelable.Creator
        // requires.
        return new GoogleSignInAccount[size];
    }
}
