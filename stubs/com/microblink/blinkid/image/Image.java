/* Stand-in for the scanning SDK's image class (the SDK is not served by any registry): a frame or
   document image the recognizer hands out, kept as a Bitmap. */
package com.microblink.blinkid.image;

import android.graphics.Bitmap;
import android.os.Parcel;

public class Image {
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
}
