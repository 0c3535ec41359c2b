/*
 * Parcelable holder for an encoded image's bytes and its rotation. It writes the length, the bytes
 * and the rotation, and reads them back in that same order.
 */
package documents;

import android.os.Parcel;
import android.os.Parcelable;

public final class EncodedImage implements DocumentResult {
    public static final Parcelable.Creator<EncodedImage> CREATOR = new Parcelable.Creator<EncodedImage>() {
        @Override
        public EncodedImage createFromParcel(Parcel in) {
            // The length written first sizes the array. readByteArray needs the target length to
            // match the stored array, so the read and write order must stay the same.
            byte[] data = new byte[in.readInt()];
            in.readByteArray(data);
            int rotation = in.readInt();
            return new EncodedImage(data, rotation);
        }

        @Override
        public EncodedImage[] newArray(int size) {
            return new EncodedImage[size];
        }
    };
    public final byte[] data;
    public final int rotation;

    public EncodedImage(byte[] data, int rotation) {
        this.data = data;
        this.rotation = rotation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // data must be non-null, or .length throws NullPointerException.
        dest.writeInt(this.data.length);
        dest.writeByteArray(this.data);
        dest.writeInt(this.rotation);
    }
}
