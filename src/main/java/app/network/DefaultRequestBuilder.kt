/*
 * Supplies the concrete call type for the request builder: each connection it creates is a
 * DefaultCall, which runs the request synchronously.
 */
package app.network

import app.network.request.RequestSpec
import app.network2.HttpClientFactory
import app.scan.RequestTask
import app.ui2.RequestInfo
import callback.ListenerSet
import errors2.NetworkStatusChecker

/**
 * the internal constructor lets only code in this module create the builder.
 */
class DefaultRequestBuilder internal constructor() : AbstractRequestBuilder() {
    override fun createRequest(
        request: RequestSpec,
        listener: ListenerSet,
        networkChecker: NetworkStatusChecker,
        progress: Payload,
        errorMapper: RequestInfo,
        requestTask: RequestTask,
        clientBuilder: HttpClientFactory
    ): Connection {
        return DefaultCall(
            request, listener, networkChecker, progress, errorMapper, requestTask, clientBuilder
        )
    }
}
