package app.callback

import app.bridge.ResultListener

/** Hands a request's result code to its listener, on the thread that runs it. */
class CallbackTask(private val listener: ResultListener?, private val response: String) : Runnable {
    override fun run() {
        listener?.onResult(response)
    }
}
