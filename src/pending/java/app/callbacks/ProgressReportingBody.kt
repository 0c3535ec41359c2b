package app.callbacks

import app.ui2.k0_2
import dp.d0_2
import qp.e_2
import qp.h_2
import qp.k_2

class ProgressReportingBody(private val body: d0_2, val listener: RangeListener) :
    d0_2() {

    override fun e() = body.e()

    override fun m() = body.m()

    override fun q(): h_2 {
        return k0_2.h(ProgressSource(this.body.q()))
    }

    inner class ProgressSource(delegate: h_2) : k_2(delegate) {
        private val initialLength =
            if (this@ProgressReportingBody.e() == -1L) 0L else this@ProgressReportingBody.e()

        var bytesRead: Long = 0

        override fun n(sink: e_2, byteCount: Long): Long {
            val readCount = super.n(sink, PUMP_SIZE)

            if (readCount != -1L) {
                bytesRead += readCount
            }
            listener.onRangeChanged(bytesRead, initialLength)

            return readCount
        }
    }
}

private const val PUMP_SIZE = 8 * 1024L
