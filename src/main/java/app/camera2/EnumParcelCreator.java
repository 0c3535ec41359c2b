/*
 * Recreates DetectionMode values from a Parcel by ordinal, so the writer must store the ordinal as
 * an int.
 */
package app.camera2;

import android.os.Parcel;
import android.os.Parcelable;
import app.camera.DetectionMode;

public final class EnumParcelCreator implements Parcelable.Creator<Object> {
    @Override
    public Object createFromParcel(Parcel source) {
        final DetectionMode[] values = DetectionMode.values();
        // An int outside the values() range throws ArrayIndexOutOfBoundsException.
        return values[source.readInt()];
    }

    @Override
    public Object[] newArray(int size) {
        return new DetectionMode[size];
    }
}
