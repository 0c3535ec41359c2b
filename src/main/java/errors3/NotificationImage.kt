/*
 * Posts a notification through a sink, either at once or after fetching its images.
 * dispatchNotification chooses the path from the product's display mode. SHORT, a null context or
 * null product info post straight away, while LONG launches a coroutine on the controller's scope
 * and dispatcher. That coroutine loads the picture and large-icon bitmaps through loadBitmap, puts
 * them on the builder, deletes the disk image cache directory, then posts.
 */
package errors3

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.IconCompat
import app.image.ImageLoader
import app.imagecache.DiskImageCache
import app.model.ProductRecord
import app.push.NotificationPoster
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import w.NotificationBuilder

/**
 * Asks the factory for a new loader on every call and turns ErrorResult into null, so a failed
 * fetch is handled like an absent URL.
 */
suspend fun loadBitmap(path: String, context: Context, loaderFactory: Function0<ImageLoader>): Bitmap? {
    val loader = loaderFactory()
    return when (val result = loader.load(context, path)) {
        is ImageLoader.ImageResult.ErrorResult -> null
        is ImageLoader.ImageResult.BitmapResult -> result.bitmap
    }
}
@JvmOverloads
fun dispatchNotification(
    builder: NotificationBuilder,
    context: Context?,
    config: ProductRecord,
    sink: NotificationPoster,
    controller: NotificationImageController,
) {
    if (context != null) {
        val info = config.productInfo
        if (info != null) {
            val imageDisplayMode = info.displayMode
            when (imageDisplayMode) {
                ImageDisplayMode.SHORT -> {
                    // SHORT posts the builder as given, with no image loading.
                    sink(builder)
                }
                ImageDisplayMode.LONG -> {
                    val scope: CoroutineScope = controller.scope
                    val handler = CoroutineExceptionHandler
                    // The handler built from the exception-handler key, controller, sink and
                    // builder is passed to launch as its context element.
                    CoroutineErrorHandler(handler, controller, sink, builder)
                        .let { errorHandler ->
                            scope.launch(errorHandler) {
                                // Loading, builder changes and the post all run on the
                                // controller's dispatcher, which is Dispatchers.Main unless
                                // another is injected.
                                withContext(controller.dispatcher) {
                                    coroutineScope {
                                        val smallData = info.pictureUrl
                                        // A null or empty pictureUrl skips loading, and this
                                        // bitmap alone decides whether the expanded style is
                                        // applied.
                                        val big: Bitmap? = if (smallData == null || smallData.isEmpty()) {
                                            null
                                        } else {
                                            loadBitmap(smallData, context, controller.loaderFactory)
                                        }
                                        val largeData = info.largeIconUrl
                                        val bigBitmap: Bitmap? = if (largeData == null || largeData.isEmpty()) {
                                            null
                                        } else {
                                            loadBitmap(largeData, context, controller.loaderFactory)
                                        }
                                        // Called even when bigBitmap is null.
                                        builder.setLargeIcon(bigBitmap)
                                        // Example: the picture loads but largeIconUrl is empty, so
                                        // the style gets pictureIcon, a null bigLargeIcon and
                                        // bigLargeIconSet true. If the picture is missing, no
                                        // style is set.
                                        big?.let { bigImage ->
                                            controller.builderFactory().apply {
                                                pictureIcon = IconCompat.createWithBitmap(bigImage)
                                                bigLargeIcon = if (bigBitmap != null) {
                                                    IconCompat.createWithBitmap(bigBitmap)
                                                } else {
                                                    null
                                                }
                                                bigLargeIconSet = true
                                                builder.setStyle(this)
                                            }
                                        }
                                        // Remove the downloaded images once the notification has them
                                        val file = File(DiskImageCache.getCachePath(context))
                                        // Runs after both loads, so the cache directory and its
                                        // contents are deleted only once the bitmaps are held in
                                        // memory.
                                        if (file.exists()) {
                                            file.deleteRecursively()
                                        }
                                    }
                                    // The post comes after coroutineScope returns, so the cleanup
                                    // has finished first.
                                    sink(builder)
                                }
                            }
                        }
                }
            }
            // The fallback post below is reached only when context or productInfo is null.
            return
        }
    }
    sink(builder)
}
