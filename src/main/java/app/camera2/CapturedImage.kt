package app.camera2

import android.graphics.Bitmap
import com.microblink.blinkid.image.Image

/** A frame the scanner saved, and which one it is: 1 the front side, 2 the back side, 3 the barcode. */
class CapturedImage(val bitmap: Bitmap?, val side: Int) {
    companion object {
        @JvmStatic
        fun of(image: Image, side: Int) = CapturedImage(image.b(), side)
    }
}
