/*
 * Wraps an Intent as a SafeParcelable so it can be handed to handleMessage and written to a
 * Parcel; field id 1 holds the intent, and CREATOR rebuilds instances through CloudMessageCreator.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "CloudMessageCreator")
public final class IntentParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntentParcel> CREATOR = new CloudMessageCreator();

    @SafeParcelable.Field(id = 1)
    public final Intent intent;

    @SafeParcelable.Constructor
    public IntentParcel(@SafeParcelable.Param(id = 1) Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position must be passed to finishObjectHeader, which fills in the
        // object's total length.
        int start = SafeParcelWriter.beginObjectHeader(out);
        // Passing false makes SafeParcelWriter omit the field rather than write a null marker when
        // intent is null.
        SafeParcelWriter.writeParcelable(out, 1, intent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
