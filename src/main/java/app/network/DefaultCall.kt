/*
 * Runs the request synchronously on the calling thread and hands the response to RequestTask,
 * which also receives any IOException from sending or reading.
 */
package app.network

import app.network.request.RequestSpec
import app.network2.HttpClientFactory
import app.scan.RequestTask
import app.ui2.RequestInfo
import callback.ListenerSet
import errors2.NetworkStatusChecker
import okhttp3.Call
import java.io.IOException

internal class DefaultCall internal constructor(
    request: RequestSpec,
    listener: ListenerSet,
    networkChecker: NetworkStatusChecker,
    private val progress: Payload,
    errorMapper: RequestInfo,
    private val requestTask: RequestTask,
    clientBuilder: HttpClientFactory
) : AbstractCall(
    request, listener, networkChecker, progress, errorMapper, requestTask, clientBuilder
) {
    override fun execute(call: Call) {
        // a failure here means there is no response, so it is reported and the method returns
        // before any handling.
        val body = try {
            call.execute()
        } catch (e: IOException) {
            requestTask.onReadFailure(e)
            return
        }

        try {
            // use closes the response even if handling throws, and an IOException while reading is
            // reported the same way as a send failure.
            body.use {
                requestTask.handleResponse(it, progress)
            }
        } catch (e: IOException) {
            requestTask.onReadFailure(e)
        }
    }
}
