/*
 * Holds completion listeners and hands each one to a finished task once. Enqueue and drain share
 * one lock, and the dispatching flag lets only one loop drain at a time.
 */
package app.tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {

    public final Object lock = new Object();
    public ArrayDeque listeners;
    /**
     * While true, any other drain call returns at once and leaves the remaining listeners to the
     * active loop.
     */
    public boolean dispatching;

    public final void enqueue(CompletionListener listener) {
        synchronized (this.lock) {
            if (this.listeners == null) {
                this.listeners = new ArrayDeque();
            }
            this.listeners.add(listener);
        }
    }

    public final void drain(Task task) {
        CompletionListener poll;
        synchronized (this.lock) {
            if (this.listeners == null || this.dispatching) {
                return;
            }
            this.dispatching = true;
        }
        while (true) {
            synchronized (this.lock) {
                poll = (CompletionListener) this.listeners.poll();
                if (poll == null) {
                    this.dispatching = false;
                    return;
                }
            }
            // Listeners run outside the lock, so others can enqueue meanwhile; newly added
            // listeners are polled by this same loop.
            poll.onComplete(task);
        }
    }
}
