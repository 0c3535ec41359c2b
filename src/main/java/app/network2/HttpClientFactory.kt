package app.network2

import app.callbacks.ProgressInterceptor
import app.callbacks.RangeListener
import okhttp3.OkHttpClient as HttpClient
import network.interceptor.CacheHeaderInterceptor
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier

class HttpClientFactory(val interceptorChain: RangeListener, val connectTimeout: Long, val readTimeout: Long) {
    var hostnameVerifier: HostnameVerifier? = null

    fun buildClient(): HttpClient {
        val builder = HttpClient().newBuilder()
        builder.addInterceptor(CacheHeaderInterceptor())
        builder.addInterceptor(ProgressInterceptor(interceptorChain))
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS)
        hostnameVerifier?.let { builder.hostnameVerifier(it) }
        return builder.build()
    }
}
