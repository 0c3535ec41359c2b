/*
 * Builds a new OkHttpClient on each buildClient call. A cache-header interceptor runs ahead of a
 * progress interceptor that reports to cb. The connect timeout and the read timeout (taken from
 * followRedirectsMillis) are both in milliseconds. hostnameVerifier applies only if it is set
 * before buildClient runs.
 */
package app.network2

import app.callbacks.ProgressInterceptor
import app.callbacks.RangeListener
import okhttp3.OkHttpClient
import network.interceptor.CacheHeaderInterceptor
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier

class HttpClientFactory(val cb: RangeListener, val connectTimeoutMillis: Long, val followRedirectsMillis: Long) {
    var hostnameVerifier: HostnameVerifier? = null

    fun buildClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        builder.addInterceptor(CacheHeaderInterceptor())
        builder.addInterceptor(ProgressInterceptor(cb))
        builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
        builder.readTimeout(followRedirectsMillis, TimeUnit.MILLISECONDS)
        hostnameVerifier?.let { builder.hostnameVerifier(it) }
        return builder.build()
    }
}
