package app.download

import app.errors.Error
import java.io.IOException
import java.io.InputStream
import java.net.SocketTimeoutException

class DownloadCallback(
        private val owner: ResultDispatcher
) : fq.d_2<dp.d0_2> {

    override fun a(call: fq.b_2<dp.d0_2>, e: Throwable) {
        owner.dispatch(when (e) {
            is SocketTimeoutException -> Error.TIMEOUT
            is IOException -> Error.NETWORK
            is fq.k_2 -> Error.HTTP
            else -> Error.UNKNOWN
        })
    }

    override fun b(call: fq.b_2<dp.d0_2>, response: fq.g0_2<dp.d0_2>) {
        if (response.a.e()) {
            val stream: InputStream? = response.b!!.q().v0()
            val length = response.b!!.e()
            val request = owner.request
            if (stream == null) {
                (owner.sink as ResultHandler).handleResponse(Response(request.name()))
            }
            else
                owner.owner.saveStream(length, owner.sink, stream, request.name())
        }
        else
            owner.dispatch(when (response.a.d) {
                404 -> Error.NOT_FOUND
                else -> Error.HTTP
            })
    }
}
