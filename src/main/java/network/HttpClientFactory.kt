package network

import android.app.Application
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/** The HTTP client prefetches go through: responses are kept in an HTTP cache in the app's cache directory. */
object HttpClientFactory {
    private const val CACHE_DIR = "http-cache"
    private const val CACHE_SIZE = 10L * 1024 * 1024

    @JvmStatic
    fun create(application: Application): OkHttpClient =
        OkHttpClient.Builder()
            .cache(Cache(File(application.cacheDir, CACHE_DIR), CACHE_SIZE))
            .build()
}
