/*
 * A dedicated thread that runs its own Looper, to which other code posts Runnables. run() prepares
 * the looper, creates the handler and releases startedLatch before it starts looping. getHandler
 * and post block in awaitStart until then, so they can be called right after start(). Once
 * stopping is set, post logs and drops jobs. A Throwable on the thread is handed to the main
 * looper, wrapped in a DelayedTask.
 */
package app.camera2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import diagnostics.Checks;

public final class ProcessingQueue extends Thread implements Poster {

    public String name = "";
    public final CountDownLatch startedLatch;
    public final CountDownLatch stoppedLatch;
    public final AtomicBoolean stopping = new AtomicBoolean(false);
    public final AtomicBoolean exited = new AtomicBoolean(false);

    public Looper looper;
    public ProcessingHandler handler;

    public ProcessingQueue(String name) {
        super();
        this.name = name;

        this.startedLatch = new CountDownLatch(1);
        this.stoppedLatch = new CountDownLatch(1);

        setName(name);
    }

    @Override
    public final Handler getHandler() {
        awaitStart();
        return this.handler;
    }

    @Override
    public final void post(Runnable runnable) {
        awaitStart();

        if (!this.stopping.get()) {
            this.handler.post(runnable);
        } else {
            Checks.info(this, "Processing queue {} is exiting, unable to post job to it", this.name);
        }
    }

    /**
     * Waits with no timeout; an interrupt is logged and the wait is retried, and the interrupt
     * flag is restored afterwards so callers still see it.
     */
    public final void awaitStart() {
        boolean interrupted = false;
        while (true) {
            try {
                this.startedLatch.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
                Checks.error(this, "Interrupted while waiting for processing queue {} to start", this.name);
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void run() {
            try {
                Looper.prepare();
                this.looper = Looper.myLooper();
                this.handler = new ProcessingHandler(this.looper);
                // Released only after handler is assigned, so threads waiting in awaitStart never
                // read a null handler.
                this.startedLatch.countDown();
                Looper.loop();
                // Reached only after the looper quits, for example through QuitQueueTask;
                // stoppedLatch then lets waiters know the thread has finished.
                this.exited.set(true);
                this.stoppedLatch.countDown();
            } catch (Throwable te) {
                new Handler(Looper.getMainLooper())
                        .post(new DelayedTask(ProcessingQueue.this, te, 0));
            }
    }
}
