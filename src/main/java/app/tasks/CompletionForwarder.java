/*
 * Completion listener that, once a task has finished successfully, hands a SuccessNotifier to the
 * given executor so the success listener runs there; failed or cancelled tasks produce no
 * callback.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class CompletionForwarder<T extends Object> implements CompletionListener<T> {

    public final Object lock = new Object();
    public final Executor executor;
    public final OnSuccessListener<? super T> listener;

    public CompletionForwarder(Executor executor, OnSuccessListener<? super T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // The null check takes the same lock that SuccessNotifier holds while it calls the
            // listener.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessNotifier(this, task));
            return;
        }
    }
}
