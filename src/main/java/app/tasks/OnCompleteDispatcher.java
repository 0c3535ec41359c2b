/*
 * Forwards every completion, whatever its outcome, to a CompletionListener on the given executor
 * by posting an OnCompleteRunnable. Nothing is posted when the listener is null, and
 * OnCompleteRunnable checks again under the same lock before calling it.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class OnCompleteDispatcher implements CompletionListener {
    public final Object lock;
    public final Executor executor;
    public final CompletionListener listener;

    public OnCompleteDispatcher(Executor executor, CompletionListener listener) {
        super();
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        Object lock = this.lock;
        synchronized (lock) {
            if (this.listener == null) {
                return;
            }
        }

        Executor executor = this.executor;
        executor.execute(new OnCompleteRunnable(this, task));
    }
}
