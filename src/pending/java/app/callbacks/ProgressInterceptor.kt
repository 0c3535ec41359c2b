package app.callbacks

import dp.c0_2
import dp.t_2
import app.http.g_2

class ProgressInterceptor(private val listener: RangeListener) : t_2 {
    override fun a(chain: g_2): c0_2 {
        val baseResp = chain.b(chain.e)
        return c0_2.a_2(baseResp).apply {
            this.g = baseResp.g?.let {
                ProgressReportingBody(it, listener)
            }
        }.b()
    }
}
