package app.config2

import android.content.Context
import app.face.session.SessionCallback
import app.network.AbstractRequestBuilder
import app.network.CallbackFactory
import app.network.Connection
import app.network.ConnectionListener
import app.network.request.PositiveLongGuard

class ConnectionFactory(
    context: Context,
    params: HttpRequest,
    listener: SessionCallback,
    verifier: ErrorInfo?
) {

    val listener: ConnectionListener = listener

    val client: Connection?

    init {
        val builder: AbstractRequestBuilder = CallbackFactory()
        builder.setHeaders(params.headers)
        val timeout = params.timeoutMillis
        PositiveLongGuard.requirePositive(timeout)
        builder.timeoutMillis = timeout
        builder.setMethod(params.method)
        builder.setUrl(params.url)
        builder.setSignature(params.signature)
        builder.setBody(params.body ?: ByteArray(0))

        val connection = builder.createConnection(context)
        connection?.setListener(listener)
        connection?.setHostnameVerifier(verifier)
        client = connection
    }
}
