/* Stand-in for the scanning SDK's image class (the SDK is not served by any registry): a frame or
   document image the recognizer hands out, kept as a Bitmap. */
package com.microblink.blinkid.image;

import android.graphics.Bitmap;

public class Image {
    private final Bitmap bitmap;

    public Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image as a Bitmap. */
    public Bitmap b() {
        return bitmap;
    }
}
