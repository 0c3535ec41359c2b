package app.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Downloads a resource file with Retrofit; the body goes to the [ResultDispatcher] through a [DownloadCallback]. */
class JsonFactory : ConfigApi {
    interface FileService {
        @Streaming
        @GET
        fun download(@Url path: String): Call<ResponseBody>
    }

    override fun deliver(configUrl: String, configEtag: String, listener: DeliveryCallback) {
        val baseUrl = if (configUrl.endsWith("/")) configUrl else "$configUrl/"
        Retrofit.Builder().baseUrl(baseUrl).build()
            .create(FileService::class.java)
            .download(configEtag)
            .enqueue(DownloadCallback(listener as ResultDispatcher))
    }
}
