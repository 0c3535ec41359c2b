/*
 * Links a success continuation to the task that continuation returns. As a completion listener, it
 * schedules TaskRunnable in mode 0 on its executor. As the success, failure and cancel listener on
 * the returned task, it copies that outcome into resultTask.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, CompletionListener<TResult> {
  public final Executor executor;
  public final SuccessContinuation<TResult, TContinuationResult> continuation;
  public final TaskImpl<TContinuationResult> resultTask;

  public ContinuationTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> resultTask) {
    this.executor = executor;
    this.continuation = continuation;
    this.resultTask = resultTask;
  }

  @Override
  public final void onSuccess(TContinuationResult tContinuationResult) {
    this.resultTask.setResult(tContinuationResult);
  }

  @Override
  public final void onFailure(Exception exception) {
    this.resultTask.setException(exception);
  }

  @Override
  public final void onCanceled() {
    this.resultTask.cancel();
  }

  @Override
  public final void onComplete(Task task) {
    // The constructor stores this object in TaskRunnable's second field and the source task in its
    // first, which matches the casts in mode 0. This runs for every outcome; a failed or cancelled
    // source surfaces through getResult inside TaskRunnable.
    executor.execute(new TaskRunnable(this, task, 0));
  }
}
