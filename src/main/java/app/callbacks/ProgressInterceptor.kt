package app.callbacks

import okhttp3.Response as c0_2
import okhttp3.Interceptor as t_2
import okhttp3.Interceptor.Chain as g_2

class ProgressInterceptor(private val listener: RangeListener) : t_2 {
    override fun intercept(chain: g_2): c0_2 {
        val baseResp = chain.proceed(chain.request())
        return baseResp.newBuilder().apply {
            body(baseResp.body?.let {
                ProgressReportingBody(it, listener)
            })
        }.build()
    }
}
