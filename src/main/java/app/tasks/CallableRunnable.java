/*
 * Runs a Callable and stores its outcome in a TaskImpl: a returned value becomes the result, an
 * Exception is stored as is, and any other Throwable is wrapped in a RuntimeException first.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class CallableRunnable<TResult> implements Runnable {
  public final TaskImpl<TResult> task;
  public final Callable<TResult> callable;

  public CallableRunnable(TaskImpl<TResult> taskImpl, Callable<TResult> callable) {
    this.task = taskImpl;
    this.callable = callable;
  }

  @Override
  public final void run() {
    try {
      task.setResult(callable.call());
    } catch (Exception e) {
      task.setException(e);
    } catch (Throwable throwable) {
      task.setException(new RuntimeException(throwable));
    }
  }
}
