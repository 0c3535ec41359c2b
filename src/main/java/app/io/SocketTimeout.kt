package app.io

import okio.AsyncTimeout
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException

/** A watchdog timeout that closes the socket when it fires. */
class SocketTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val e = SocketTimeoutException("timeout")
        if (cause != null) e.initCause(cause)
        return e
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            IoLog.logger.log(java.util.logging.Level.WARNING, "Failed to close timed out socket $socket", e)
        }
    }
}
