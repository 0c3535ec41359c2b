/*
 * Runnable that quits a ProcessingQueue's looper with quitSafely, which lets messages already due
 * run but drops pending delayed ones, ending the queue thread's loop.
 */
package app.camera2;

public final class QuitQueueTask implements Runnable {
    public final ProcessingQueue processingQueue;

    public QuitQueueTask(ProcessingQueue processingQueue) {
        this.processingQueue = processingQueue;
    }

    @Override
    public void run() {
        this.processingQueue.looper.quitSafely();
    }
}
