/*
 * Wraps the url in a Response and hands it to the handler's listener.
 */
package app.download

class StatusTask(
        private val handler: MainThreadHandler,
        private val url: String
) : Runnable {

    override fun run() =
            (handler.listener as ResultHandler).handleResponse(Response(url))
}
