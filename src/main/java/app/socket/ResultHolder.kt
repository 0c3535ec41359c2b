/*
 * Adapts a ResultSource for listeners, reading its result bytes and payload on every access
 * instead of keeping copies.
 */
package app.socket

import callback.ResultSource
import app.status.ErrorInfo

class ResultHolder(private val result: ResultSource) {

    val body: ByteArray
        get() {
            return result.result
        }

    val headers: ErrorInfo
        get() {
            return result.payload
        }
}
