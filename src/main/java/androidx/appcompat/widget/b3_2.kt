package androidx.appcompat.widget

import app.download.MainThreadHandler
import app.download.ResultHandler
import errors.Error

/** Reports, on the main thread, that writing a downloaded file failed. */
class b3_2(private val handler: MainThreadHandler, private val kind: Int) : Runnable {
    override fun run() {
        (handler.listener as ResultHandler).onError(Error.UNKNOWN)
    }
}
