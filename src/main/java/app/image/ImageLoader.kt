/*
 * Declares a suspending image loader whose result is either a loaded Bitmap or an error carrying
 * an optional code and exception.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap

interface ImageLoader {
    suspend fun load(context: Context, source: String): ImageResult

    sealed class ImageResult {
        data class BitmapResult(val bitmap: Bitmap) : ImageResult()
        data class ErrorResult(
            val code: Int?,
            val exception: Exception?,
        ) : ImageResult()
    }
}
