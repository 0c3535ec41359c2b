/*
 * Holds a handler together with its request and owner, and forwards errors to that handler.
 */
package app.download

import errors.Error

class ResultDispatcher(
    handler: ResultHandler,
    val request: ConnectionInfo,
    val owner: CachedDownloader
) : ResultCallback {

    val sink: RequestHandler2 = handler

    fun dispatch(error: Error) {
        (sink as ResultHandler).onError(error)
    }
}
