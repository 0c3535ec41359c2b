/*
 * Supplies the default image loader: each call builds a new WorkImageLoader over a new
 * DiskImageCache.
 */
package errors3

import app.image.ImageLoader
import app.image.WorkImageLoader
import app.imagecache.DiskImageCache

object CacheLoaderFactory : Function0<ImageLoader> {
    override fun invoke(): ImageLoader {
        return WorkImageLoader(DiskImageCache())
    }
}
