/*
 * Chains a continuation that itself returns a Task. onComplete posts a SuccessContinuationRunnable
 * that calls the continuation, and this same object is then registered on the returned task. Its
 * success, failure and cancel callbacks copy that outcome straight into completionSource.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ContinuationTaskSource<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, CompletionListener {
    public final Executor executor;
    public final TaskContinuation continuation;
    public final TaskImpl completionSource;

    public ContinuationTaskSource(Executor executor, TaskContinuation continuation, TaskImpl completionSource) {
        super();
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.completionSource.setResult(result);
    }

    @Override
    public final void onCanceled() {
        this.completionSource.cancel();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void onComplete(Task task) {
        // The continuation runs on the supplied executor, not on the thread that completed the
        // task.
        this.executor.execute(new SuccessContinuationRunnable(this, task));
    }
}
