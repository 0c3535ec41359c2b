/*
 * Delivers a failed task's exception to the OnFailureDispatcher's listener while holding that
 * dispatcher's lock.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

public final class OnFailureRunnable implements Runnable {
    public final OnFailureDispatcher owner;
    public final Task task;

    public OnFailureRunnable(OnFailureDispatcher owner, Task task) {
        super();
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Object lock = this.owner.lock;
        synchronized (lock) {
            if (this.owner.listener != null) {
                // Preconditions.checkNotNull throws NullPointerException when the task reports no
                // exception, so the listener never receives null.
                this.owner.listener.onFailure(Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
