package vault

import android.app.Application
import network.HttpClientFactory
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The fetched resources on this device: the HTTP cache the prefetches fill (HttpClientFactory), read
 * without going to the network. The entry's ETag (or its address) is its id.
 */
class LocalKeyVault(val client: OkHttpClient) : KeyVault {

    override fun find(address: String): KeyVault.Lookup = try {
        val request = Request.Builder().url(address).cacheControl(CacheControl.FORCE_CACHE).build()
        client.newCall(request).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                KeyVault.Lookup.Failed(KeyVault.MissingKeyException(address))
            } else {
                KeyVault.Lookup.Found(body.bytes(), response.header("ETag") ?: address)
            }
        }
    } catch (e: Exception) {
        KeyVault.Lookup.Failed(e)
    }

    companion object {
        @Volatile
        private var instance: LocalKeyVault? = null

        @JvmStatic
        fun getInstance(application: Application): LocalKeyVault = synchronized(this) {
            val client = HttpClientFactory.create(application)
            instance?.takeIf { it.client === client } ?: LocalKeyVault(client).also { instance = it }
        }
    }
}
