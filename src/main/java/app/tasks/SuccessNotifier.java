/*
 * Runnable queued by CompletionForwarder. While holding the forwarder's lock, it passes the task's
 * result to the success listener if one is set.
 */
package app.tasks;

public final class SuccessNotifier implements Runnable {
  public final CompletionForwarder forwarder;
  public final Task task;

  public SuccessNotifier(CompletionForwarder forwarder, Task task) {
    this.forwarder = forwarder;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (forwarder.lock) {
      if (forwarder.listener != null) {
        forwarder.listener.onSuccess(task.getResult());
      }
    }
  }
}
