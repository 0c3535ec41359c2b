/*
 * Builds a network Connection from an HttpRequest at construction time. The request's headers,
 * timeout, method, url, signature and body are fed into a CallbackFactory builder, which creates
 * the connection for the given context. The listener and optional hostname verifier are then
 * attached, and client holds the result, which stays null when createConnection returns null.
 */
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
    verifier: PinningHostnameVerifier?
) {

    val listener: ConnectionListener = listener

    val client: Connection?

    init {
        val builder: AbstractRequestBuilder = CallbackFactory()
        builder.fromParams(params.headers)
        val timeout = params.timeoutMillis
        PositiveLongGuard.requirePositive(timeout)
        builder.fromTimestamp(timeout)
        builder.setMethod(params.method)
        builder.fromString(params.url)
        builder.fromPath(params.signature)
        builder.fromBytes(params.body ?: ByteArray(0))

        val connection = builder.createConnection(context)
        connection?.setListener(listener)
        connection?.setHostnameVerifier(verifier)
        client = connection
    }
}
