/*
 * Wraps each response body from the chain in a ProgressReportingBody so the listener hears read
 * progress; a response without a body stays without one.
 */
package app.callbacks

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val listener: RangeListener) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val baseResp = chain.proceed(chain.request())
        return baseResp.newBuilder().apply {
            body(baseResp.body?.let {
                ProgressReportingBody(it, listener)
            })
        }.build()
    }
}
