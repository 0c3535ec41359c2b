/*
 * Forwards a response body and counts the bytes read from its source, reporting the running total
 * and the expected length to the listener after every read.
 */
package app.callbacks

import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

class ProgressReportingBody(private val body: ResponseBody, val listener: RangeListener) :
    ResponseBody() {

    override fun contentLength() = body.contentLength()

    override fun contentType() = body.contentType()

    override fun source(): BufferedSource {
        return ProgressSource(this.body.source()).buffer()
    }

    inner class ProgressSource(delegate: BufferedSource) : ForwardingSource(delegate) {
        /**
         * An unknown length (-1) is reported as 0, so listeners never see a negative total.
         */
        private val initialLength =
            if (this@ProgressReportingBody.contentLength() == -1L) 0L else this@ProgressReportingBody.contentLength()

        var bytesRead: Long = 0

        override fun read(sink: Buffer, byteCount: Long): Long {
            // Each call asks the delegate for PUMP_SIZE (8 * 1024 = 8192) bytes.
            val readCount = super.read(sink, PUMP_SIZE)

            if (readCount != -1L) {
                bytesRead += readCount
            }
            // Also fires at end of stream, when readCount is -1 and bytesRead keeps its final
            // total.
            listener.onRangeChanged(bytesRead, initialLength)

            return readCount
        }
    }
}

private const val PUMP_SIZE = 8 * 1024L
