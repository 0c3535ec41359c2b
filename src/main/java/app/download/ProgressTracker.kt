/*
 * Reports a download queue's outcome through its finisher, either as an error that cancels the
 * queue or as a whole-number percentage.
 */
package app.download

import errors.Error

class ProgressTracker(
    private val task: DownloadQueue,
) : ResultListener {
    val batch: DownloadQueue get() = task

    fun complete(error: Error) {
        task.cancelled = true
        task.finisher.deliverError(error)
        val lock = task.lock
        // The retry count reset and the callback run happen together under the queue's lock.
        synchronized(lock) {
            lock.retryCount = 0
            lock.callback?.invoke()
        }
    }

    fun reportProgress() {
        // For example, finished codes summing to 50 with totalBytes 200 and two pending entries
        // give 12.5, which is delivered as 12. With no total, 0 is delivered.
        if (task.totalBytes > 0) {
            val completed = task.finished.sumOf { it.getCode() }
            val numPending = task.pending.size
            // Percentage of the total, spread over the pending entries and truncated to a whole number
            val progress = (completed.toFloat() / task.totalBytes * 100f / numPending).toInt()
            task.finisher.deliverProgress(progress.toFloat())
        } else {
            task.finisher.deliverProgress(0f)
        }
    }
}
