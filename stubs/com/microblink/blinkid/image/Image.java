/* Stand-in for the scanning SDK's image class (the SDK is not served by any registry): a frame or
   document image the recognizer hands out, kept as a Bitmap. */
package com.microblink.blinkid.image;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {
    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    private final Bitmap bitmap;

    public Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** An image read back from a parcel (media.ImageCreator): the bitmap written into it. */
    public Image(Parcel in) {
        this((Bitmap) in.readParcelable(Bitmap.class.getClassLoader()));
    }

    /** The image as a Bitmap. */
    public Bitmap b() {
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bitmap, flags);
    }
}
