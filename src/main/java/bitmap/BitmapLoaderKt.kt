/*
 * Decodes a bitmap from the bytes of a named resource, returning null when the resource is
 * missing, empty or cannot be decoded.
 */
package bitmap

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.callback8.LogLevel2
import app.log.LogRouter

@JvmOverloads
fun loadBitmap(context: Application, resourceName: String): Bitmap? {
    val resource = fetchResource(context, resourceName)
    return when {
        // fetchResource already returns null after a failed load, so that case and a zero-length
        // key both end here without decoding.
        resource == null || resource.key.isEmpty() -> null
        else -> {
            try {
                BitmapFactory.decodeByteArray(resource.key, 0, resource.key.size)
            } catch (e: Exception) {
                LogRouter.onError(e, LogLevel2.BITMAP_DECODE)
                null
            }
        }
    }
}
