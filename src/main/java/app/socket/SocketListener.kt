/*
 * Turns Connection callbacks into ConditionListener calls, wrapping each source in a ResultHolder:
 * errors go to onEnd, disconnects to onFail and connections to onBegin.
 */
package app.socket

import callback.ResultListener
import callback.ResultSource
import app.network.ConnectionListener

internal class SocketListener(private val handler: ConditionListener) : ConnectionListener {
    override fun onError(socketFailure: ResultSource) {
        handler.onEnd(ResultHolder(socketFailure))
    }

    override fun onDisconnected(result: ResultListener) {
        handler.onFail(ResultHolder(result))
    }

    override fun onConnected(history: ResultListener) {
        handler.onBegin(ResultHolder(history))
    }
}
