package app.download

internal class Transfer(private val executor: FileStore) : RequestHandler {

    private var bytesDone = 0

    override fun getCode(): Int = bytesDone

    override fun process(request: ConnectionInfo, tracker: ProgressTracker) {
        val h = ResultHandler(request, this, tracker)
        executor.save(request, h)
    }
}
