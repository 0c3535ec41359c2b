/*
 * Forwards connect, disconnect and hostname-verifier calls to a Connection. send wraps the
 * listener in a SocketListener so connection events reach it.
 */
package app.socket

import javax.net.ssl.HostnameVerifier
import app.network.Connection

internal class SocketClient(private val delegate: Connection) {

    fun disconnect() {
        delegate.stop()
    }

    fun setHostnameVerifier(verifier: HostnameVerifier) {
        delegate.setHostnameVerifier(verifier)
    }

    fun send(listener: ConditionListener) {
        delegate.setListener(SocketListener(listener))
    }

    fun connect() {
        delegate.connect()
    }
}
