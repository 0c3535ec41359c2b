package app.camera3

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

fun Bitmap.toInputStream(): ByteArrayInputStream? {

    var stream: ByteArrayInputStream? = null

    try {
        ByteArrayOutputStream().use {

            compress(Bitmap.CompressFormat.JPEG, 100, it)
            stream = ByteArrayInputStream(it.toByteArray())
        }
    } catch (exception: Exception) {
        // A failed compression yields the stream built so far, if any
    } finally {
        // Closing a ByteArrayInputStream has no effect, the returned stream stays readable
        try {
            stream?.close()
        } catch (exception: Exception) {
        }
    }

    return stream
}
