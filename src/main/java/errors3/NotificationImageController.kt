/*
 * Holds the dependencies that dispatchNotification reads: scope, dispatcher, loaderFactory and
 * builderFactory. Each one has a default, so callers can replace any of them.
 */
package errors3

import app.bridge2.ServiceRegistry
import app.callback8.ExtendedReporter
import app.image.ImageLoader
import app.imagecache.DiskImageCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import w.NotificationBuilderCompat

/**
 * The defaults are GlobalScope, the main dispatcher, the registry's storage and the two factory
 * objects.
 */
class NotificationImageController(
    val scope: CoroutineScope = GlobalScope,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
    @JvmField val config: ExtendedReporter = ServiceRegistry.instance.storage,
    val loader: DiskImageCache = DiskImageCache(),
    val loaderFactory: Function0<ImageLoader> = CacheLoaderFactory,
    val builderFactory: () -> NotificationBuilderCompat = NotificationBuilderFactory,
)
