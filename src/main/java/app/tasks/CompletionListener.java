/*
 * Single callback that ListenerQueue.drain calls with the finished task.
 */
package app.tasks;

public interface CompletionListener<TResult> {
  void onComplete(Task task);
}
