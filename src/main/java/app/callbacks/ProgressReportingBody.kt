package app.callbacks

import okhttp3.ResponseBody as d0_2
import okio.Buffer as e_2
import okio.BufferedSource as h_2
import okio.ForwardingSource as k_2
import okio.buffer

class ProgressReportingBody(private val body: d0_2, val listener: RangeListener) :
    d0_2() {

    override fun contentLength() = body.contentLength()

    override fun contentType() = body.contentType()

    override fun source(): h_2 {
        return ProgressSource(this.body.source()).buffer()
    }

    inner class ProgressSource(delegate: h_2) : k_2(delegate) {
        private val initialLength =
            if (this@ProgressReportingBody.contentLength() == -1L) 0L else this@ProgressReportingBody.contentLength()

        var bytesRead: Long = 0

        override fun read(sink: e_2, byteCount: Long): Long {
            val readCount = super.read(sink, PUMP_SIZE)

            if (readCount != -1L) {
                bytesRead += readCount
            }
            listener.onRangeChanged(bytesRead, initialLength)

            return readCount
        }
    }
}

private const val PUMP_SIZE = 8 * 1024L
