/*
 * Makes the three animation modes Parcelable by writing each constant's ordinal and reading it
 * back through CREATOR.
 */
package animation;

import android.os.Parcel;
import android.os.Parcelable;

public enum AnimationMode implements Parcelable {
    NOTHING,
    ANIMATED_DOTS,
    STATIC_CHARS;

    public static final Creator<AnimationMode> CREATOR = new Creator<AnimationMode>() {
        @Override
        public AnimationMode createFromParcel(Parcel in) {
            // Indexes values() with the stored ordinal, so reordering the constants changes what
            // parcelled data decodes to, and a value outside 0..2 throws
            // ArrayIndexOutOfBoundsException.
            return AnimationMode.values()[in.readInt()];
        }

        @Override
        public AnimationMode[] newArray(int size) {
            return new AnimationMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

}
