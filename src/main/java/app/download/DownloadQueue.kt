/*
 * Queues connection entries and, on drain, passes each one to the file store from ServiceLocator,
 * adding its size to totalBytes and the store to finished. Each start increments the shared retry
 * count under that object's lock. The finisher is told through a callback kept on the same object,
 * which runs at once when the count is not positive and does nothing after cancellation.
 */
package app.download

import java.util.ArrayList

import app.error2.ErrorCodeException

class DownloadQueue(finisher: CarouselChangeListener) {

    val finisher: CompletionListener = finisher
    val pending = ArrayList<ConnectionInfo>()
    val finished = ArrayList<RequestHandler>()
    val failed = ArrayList<ConnectionInfo>()
    var cancelled = false
    var totalBytes = 0
    val lock = RetryState()
    val listener = ProgressTracker(this)
    val responses = ArrayList<Response>()

    fun enqueue(info: ConnectionInfo) {
        pending.add(info)
    }

    @Throws(ErrorCodeException::class)
    fun drain() {
        pending.forEach { info ->
            synchronized(lock) { lock.retryCount++ }
            totalBytes += info.size
            val store = ServiceLocator.fileStore.value
            store.process(info, listener)
            // This return leaves drain itself, not just this iteration, so a cancelled queue never
            // installs the callback.
            if (cancelled) return

            finished.add(store)
        }
        // Runs once no started download is still outstanding.
        val callback: () -> Unit = { if (!cancelled) (finisher as CarouselChangeListener).deliverResult() }
        lock.callback = callback
        if (lock.retryCount <= 0) callback()
    }

}
