/*
 * Turns the outcome of a Retrofit download call into either an error code sent through the owner's
 * dispatch or a handoff of the body stream. Failures are classified by exception type. Responses
 * that are not successful are classified by HTTP status. Successful bodies go to
 * owner.owner.saveStream along with their length, the sink and the request key.
 */
package app.download

import errors.Error
import java.io.IOException
import java.io.InputStream
import java.net.SocketTimeoutException

class DownloadCallback(
        private val owner: ResultDispatcher
) : retrofit2.Callback<okhttp3.ResponseBody> {

    override fun onFailure(call: retrofit2.Call<okhttp3.ResponseBody>, e: Throwable) {
        // SocketTimeoutException is a subclass of IOException, so it must be tested first.
        // Otherwise a timeout would be reported as NETWORK.
        owner.dispatch(when (e) {
            is SocketTimeoutException -> Error.TIMEOUT
            is IOException -> Error.NETWORK
            is retrofit2.HttpException -> Error.HTTP
            else -> Error.UNKNOWN
        })
    }

    override fun onResponse(call: retrofit2.Call<okhttp3.ResponseBody>, response: retrofit2.Response<okhttp3.ResponseBody>) {
        if (response.isSuccessful) {
            val stream: InputStream? = response.body()!!.byteStream()
            // OkHttp reports -1 when the length is unknown, and that value is passed on unchanged.
            val length = response.body()!!.contentLength()
            val request = owner.request
            // A null stream skips saving and gives the sink a Response built from the request key.
            if (stream == null) {
                (owner.sink as ResultHandler).handleResponse(Response(request.key()))
            }
            else
                owner.owner.saveStream(length, owner.sink, stream, request.key())
        }
        else
            owner.dispatch(when (response.code()) {
                404 -> Error.NOT_FOUND
                else -> Error.HTTP
            })
    }
}
