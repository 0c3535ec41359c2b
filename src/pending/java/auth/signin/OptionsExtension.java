/*
 * Parcelable holder for a sign-in options extension, made of a version, an integer type and a
 * Bundle. It is written with the SafeParcel field layout, where field ids 1, 2 and 3 match the
 * constructor parameter ids so the creator can rebuild the object from a parcel.
 */
package auth.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "GoogleSignInOptionsExtensionCreator")
public final class OptionsExtension extends AbstractSafeParcelable {

    public static final Parcelable.Creator<OptionsExtension> CREATOR = new OptionsExtensionCreator();

    /** Version code for parcelling. */
    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Constructor
    public OptionsExtension(@SafeParcelable.Param(id = 1) int version,
                     @SafeParcelable.Param(id = 2) int type,
                     @SafeParcelable.Param(id = 3) Bundle bundle) {
        this.version = version;
        this.type = type;
        this.bundle = bundle;
    }

    @SafeParcelable.Field(getter = "getType", id = 2)
    public final int type;

    @SafeParcelable.Field(getter = "getBundle", id = 3)
    public final Bundle bundle;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs so it can
        // fill in the object's length, so these two calls must surround every field write.
        int n = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeInt(out, 2, type);
        // With false, a null bundle writes no field at all.
        SafeParcelWriter.writeBundle(out, 3, bundle, false);
        SafeParcelWriter.finishObjectHeader(out, n);
    }
}
