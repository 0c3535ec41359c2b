package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an IntentParcel back from a safe parcel (field 1, the intent). */
public final class CloudMessageCreator implements Parcelable.Creator<IntentParcel> {
    @Override
    public IntentParcel createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        Intent intent = null;
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            if (SafeParcelReader.getFieldId(header) == 1) {
                intent = SafeParcelReader.createParcelable(source, header, Intent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(source, header);
            }
        }
        SafeParcelReader.ensureAtEnd(source, end);
        return new IntentParcel(intent);
    }

    @Override
    public IntentParcel[] newArray(int size) {
        return new IntentParcel[size];
    }
}
