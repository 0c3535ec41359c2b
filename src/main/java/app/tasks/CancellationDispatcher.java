/*
 * Reacts to a finished task only when it was canceled, by posting a DispatchRunnable of kind 0 to
 * the executor; that runnable calls the OnCanceledListener under the same lock.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class CancellationDispatcher implements CompletionListener {
    public final Object lock;
    public final Executor executor;
    public final OnCanceledListener listener;

    public CancellationDispatcher(DirectExecutor executor, OnCanceledListener listener) {
        super();
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isCanceled()) {
            Object lock = this.lock;
            synchronized (lock) {
                // With no listener nothing is posted, and the runnable repeats this check under
                // the lock when it runs.
                if (this.listener == null) {
                    return;
                }
            }

            this.executor.execute(new DispatchRunnable(this, 0));
        }
    }
}
