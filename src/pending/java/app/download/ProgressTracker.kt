package app.download

import ub.Error

internal class ProgressTracker(
    private val task: DownloadQueue,
) : ResultListener {

    fun complete(error: Error) {
        task.failed = true
        (task.completionListener as Downloader.CompletionListener).deliverError(error)
        val countDownPool = task.countDownPool
        synchronized(countDownPool) {
            countDownPool.count = 0
            countDownPool.onZero?.invoke()
        }
    }

    fun reportProgress() {
        if (task.totalBytes > 0) {
            val completed = task.completed.sumOf { it.getCode() }
            val numPending = task.pending.size
            // Percentage of the total, spread over the pending entries and truncated to a whole number
            val progress = (completed.toFloat() / task.totalBytes * 100f / numPending).toInt()
            (task.completionListener as Downloader.CompletionListener).progressCallback.deliverProgress(progress.toFloat())
        } else {
            (task.completionListener as Downloader.CompletionListener).progressCallback.deliverProgress(0f)
        }
    }
}
