/*
 * Resolves the files for an ItemGroup and reports to an OverlayListener. onResult must be called
 * before run, because it sets the lateinit request and worker. The run method queues every item
 * and drains a DownloadQueue, which calls back into Finisher. Finisher forwards progress and
 * errors, and on completion builds a FileJob from files that the FileStore looks up by key.
 */
package app.download

import errors.Error
import app.files.FileJob
import app.files.OverlayListener
import java.io.File

class DownloadTask(
        val callback: FileStore
) : ResultTask {

    private lateinit var request: ItemGroup
    private lateinit var worker: DownloadQueue

    override fun onResult(request: ItemGroup, listener: OverlayListener) {
        this.request = request
        // Each onResult replaces the queue with one bound to the new request and listener.
        worker = DownloadQueue(Finisher(request, listener))
    }

    override fun run() {
        request.also {
            // The first item is queued before the optional second one and the remaining items
            val temp = ArrayList<Role>()
            temp.add(it.first)
            it.second?.let { second -> temp.add(second) }
            temp.addAll(it.items)
            for (item in temp)
                worker.enqueue(item)
            worker.drain()
        }
    }

    private inner class Finisher(
            private val request: ItemGroup,
            private val listener: OverlayListener
    ) : CarouselChangeListener {
        override fun deliverProgress(progress: Float) {
            // The progress value is passed to setCornerRadius as is.
            listener.setCornerRadius(progress)
        }

        override fun deliverError(error: Error) {
            listener.setOverlay(error)
        }

        override fun deliverResult() {
            // The carousel files keep the order of request.items.
            val carousel = ArrayList<File>(request.items.size)
            request.items.forEach {
                carousel += callback.getFileFor(it.key())
            }
            listener.setListener(FileJob(
                    callback.getFileFor(request.first.key()),
                    callback.getFileFor(request.second?.key() ?: ""),
                    carousel
            ))
        }
    }
}
