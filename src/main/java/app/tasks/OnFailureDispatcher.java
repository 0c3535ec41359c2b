/*
 * Posts an OnFailureRunnable only for tasks that ended in failure, meaning neither successful nor
 * canceled. Success and cancellation are ignored, and a null listener stops the post.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class OnFailureDispatcher implements CompletionListener {
    public final Object lock;
    public final Executor executor;
    public final OnFailureListener listener;

    public OnFailureDispatcher(Executor executor, OnFailureListener listener) {
        super();
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        // The second test keeps canceled tasks out, since a canceled task is also not successful.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.listener == null) {
                    return;
                }
            }

            this.executor.execute(new OnFailureRunnable(this, task));
        }
    }
}
