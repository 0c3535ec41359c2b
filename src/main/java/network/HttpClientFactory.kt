package network

import android.app.Application
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/** The HTTP client prefetches go through: responses are kept in an HTTP cache in the app's cache directory. */
object HttpClientFactory {
    private const val CACHE_DIR = "http-cache"
    private const val CACHE_SIZE = 10L * 1024 * 1024

    // One client, so one cache, per cache directory: the sender fills it and the vault reads it
    private val clients = HashMap<File, OkHttpClient>()

    @JvmStatic
    @Synchronized
    fun create(application: Application): OkHttpClient {
        val dir = File(application.cacheDir, CACHE_DIR)
        return clients.getOrPut(dir) { OkHttpClient.Builder().cache(Cache(dir, CACHE_SIZE)).build() }
    }
}
