package app.download

import ub.Error

internal class ResultDispatcher(
    handler: ResultHandler,
    private val request: ConnectionInfo,
    private val owner: CachedDownloader
) : ResultCallback {

    private val sink: RequestHandler2 = handler

    fun dispatch(error: Error) {
        (sink as ResultHandler).onError(error)
    }
}
