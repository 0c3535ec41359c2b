/*
 * When the watched task completes, hands the executor, the continuation and the dependent TaskImpl
 * to a CallbackRunnable of kind 0. That runnable runs the continuation for success or failure and
 * cancels the dependent on cancellation.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ContinuationDispatcher implements CompletionListener {
    public final Executor executor;
    public final TaskContinuation continuation;
    public final TaskImpl completionSource;

    public ContinuationDispatcher(Executor executor, TaskContinuation continuation, TaskImpl completionSource) {
        super();
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        this.executor.execute(new CallbackRunnable(this, task, 0));
    }
}
