/*
 * Runs posted work on the main looper, so callbacks that reach the listener happen on the UI
 * thread.
 */
package app.download

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.b3_2
import java.io.IOException

class MainThreadHandler(
        val listener: RequestHandler2
) : Handler(Looper.getMainLooper()) {

    fun onIoError(e: IOException) {
        post(b3_2(this, 1))
    }

    fun postUrl(url: String) {
        post(StatusTask(this, url))
    }


    companion object {
        const val DEFAULT_WHAT = 0
    }
}
