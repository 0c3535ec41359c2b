/*
 * A request handler that reports bytesDone as its code; processing saves the request through the
 * FileStore with a fresh ResultHandler.
 */
package app.download

class Transfer(val executor: FileStore) : RequestHandler {

    var bytesDone = 0

    override fun getCode(): Int = bytesDone

    override fun process(request: ConnectionInfo, tracker: ProgressTracker) {
        val handler = ResultHandler(request, this, tracker)
        executor.save(request, handler)
    }
}
