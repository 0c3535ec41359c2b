/*
 * Executor-side half of OnCompleteDispatcher: calls the owner's listener with the stored task
 * while holding the owner's lock, and skips the call when that listener is null.
 */
package app.tasks;

public final class OnCompleteRunnable implements Runnable {
    public final OnCompleteDispatcher owner;
    public final Task task;

    public OnCompleteRunnable(OnCompleteDispatcher owner, Task task) {
        super();
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Object lock = this.owner.lock;
        synchronized (lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onComplete(this.task);
            }
        }
    }
}
