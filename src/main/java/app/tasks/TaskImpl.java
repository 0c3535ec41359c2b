/*
 * Task whose state moves once from pending to succeeded, failed or cancelled. Each completing
 * method sets completed under the lock and then drains the queue outside it. Each registration
 * method enqueues a listener and then calls dispatchIfComplete, so a listener added after
 * completion still runs, once. Result accessors throw if the task is pending, cancelled or failed.
 * Continuation methods return a fresh pending TaskImpl that is handed to the queued listener.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.text.CryptoHelper;
import app.util2.ResponseParser;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards result, exception, completed and the write to cancelled; listener callbacks never run
     * while it is held here.
     */
    public final Object lock = new Object();
    /**
     * Listeners waiting for completion; it is drained after each state change and on each
     * registration once the task is complete.
     */
    public final ListenerQueue queue = new ListenerQueue();
    public TResult result;
    public Exception exception;
    /**
     * Becomes true on the first completion call and is never cleared here; it is also true for a
     * cancelled task.
     */
    public boolean completed;
    /**
     * Volatile so that isCanceled can read it without the lock; cancel writes it under the lock.
     */
    public volatile boolean cancelled;

    /**
     * A null exception fails the precondition before any state changes; a task that is already
     * complete keeps its first outcome and throws TaskStateException.
     */
    public final void setException(Exception exception) {
        int seed = SignerLocation$1.copyValueOf();
        Preconditions.checkNotNull(exception,
                SignerLocation$1.copyValueOf(seed * 5 % seed != 0
                ? CryptoHelper.decode(119, 117, "") : "", 1));
        synchronized (this.lock) {
            if (this.completed) {
                throw TaskStateException.create(this);
            }
            this.completed = true;
            this.exception = exception;
        }
        // The drain runs after the lock is released, so listeners may query this task or add
        // listeners while they run.
        this.queue.drain(this);
    }

    /**
     * A null result is accepted, unlike setException's argument; a second completion throws
     * TaskStateException built from the current state.
     */
    public final void setResult(TResult result) {
        synchronized (this.lock) {
            if (this.completed) {
                throw TaskStateException.create(this);
            }
            this.completed = true;
            this.result = result;
        }
        this.queue.drain(this);
    }

    /**
     * Queues the listener inside a CancellationDispatcher. If the task has already finished,
     * dispatchIfComplete delivers it now; otherwise the completing call's drain does.
     */
    @Override
    public final void addOnCompleteListener(DirectExecutor executor, OnCanceledListener listener) {
        CancellationDispatcher dispatcher = new CancellationDispatcher(executor, listener);
        this.queue.enqueue(dispatcher);
        dispatchIfComplete();
    }

    /**
     * Same enqueue-then-dispatch pattern, with the CompletionListener wrapped in an
     * OnCompleteDispatcher on the given executor.
     */
    @Override
    public final void addOnFailureListener(Executor executor, CompletionListener listener) {
        this.queue.enqueue(new OnCompleteDispatcher(executor, listener));
        dispatchIfComplete();
    }

    /**
     * Uses the main-thread executor and delegates to addOnCanceledListener, the overload that
     * wraps an OnFailureListener.
     */
    @Override
    public final TaskImpl addOnFailureListener(OnFailureListener listener) {
        MainThreadExecutor mainThreadExecutor = TaskExecutors.mainExecutor;
        addOnCanceledListener(mainThreadExecutor, listener);
        return this;
    }

    @Override
    public final TaskImpl addOnCanceledListener(Executor executor, OnFailureListener listener) {
        // Wraps the OnFailureListener in an OnFailureDispatcher; the task itself is returned for
        // chaining.
        queue.enqueue(new OnFailureDispatcher(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final TaskImpl addOnSuccessListener(OnSuccessListener listener) {
        MainThreadExecutor mainThreadExecutor = TaskExecutors.mainExecutor;
        addOnSuccessListener(mainThreadExecutor, listener);
        return this;
    }

    /**
     * CompletionForwarder acts only on a successful completion, so for a failed or cancelled task
     * this listener is never called.
     */
    @Override
    public final TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener successListener) {
        CompletionForwarder listener = new CompletionForwarder(executor, successListener);
        this.queue.enqueue(listener);
        dispatchIfComplete();
        return this;
    }

    /**
     * Does not check completion; null means pending, succeeded or cancelled.
     */
    @Override
    public final Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    /**
     * Same checks as getResult, except that an IOException failure escapes unchanged instead of
     * wrapped; other failures still become TaskExecutionException.
     */
    @Override
    public final Object getResultOrThrow() {
        Object obj;
        synchronized (this.lock) {
            ensureComplete();
            throwIfCanceled();
            if (IOException.class.isInstance(this.exception)) {
                // the stored IOException is thrown unchecked
                throw TaskImpl.<RuntimeException>rethrow(IOException.class.cast(this.exception));
            }
            Exception exception = this.exception;
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            obj = this.result;
        }
        return obj;
    }

    @Override
    public final TResult getResult() {
        Object obj;
        synchronized (this.lock) {
            // The order matters: a pending task gets IllegalStateException, a cancelled one
            // CancellationException, and only then is a stored failure wrapped. TaskRunnable
            // relies on the last two to choose between onCanceled and onFailure.
            ensureComplete();
            throwIfCanceled();
            Exception exception = this.exception;
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            obj = this.result;
        }
        return (TResult) obj;
    }

    @Override
    public final boolean isCanceled() {
        // Reads the volatile flag without taking the lock.
        return this.cancelled;
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        synchronized (this.lock) {
            complete = this.completed;
        }
        return complete;
    }

    @Override
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            successful = false;
            // Example: a cancelled task has completed true and exception null, yet it reports
            // false because cancelled is checked too.
            if (this.completed && !this.cancelled && this.exception == null) {
                successful = true;
            }
        }
        return successful;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(
            TaskContinuation<TResult, TContinuationResult> continuation) {
        // Runs the continuation through the main-thread executor.
        MainThreadExecutor mainThreadExecutor = TaskExecutors.mainExecutor;
        return continueWith(mainThreadExecutor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor,
            TaskContinuation<TResult, TContinuationResult> continuation) {
        // The returned task starts pending; it is handed to the ContinuationDispatcher queued
        // below along with the executor and continuation.
        TaskImpl taskImpl = new TaskImpl();
        this.queue.enqueue(new ContinuationDispatcher(executor, continuation, taskImpl));
        dispatchIfComplete();
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
        MainThreadExecutor mainThreadExecutor = TaskExecutors.mainExecutor;
        TaskImpl taskImpl = new TaskImpl();
        // ContinuationTask later runs the continuation through TaskRunnable mode 0 on the main
        // executor, then copies the outcome of the task it returns into taskImpl.
        ContinuationTask<TResult, TContinuationResult> continuationTask = new ContinuationTask<>(mainThreadExecutor, continuation, taskImpl);
        this.queue.enqueue(continuationTask);
        dispatchIfComplete();
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl taskImpl = new TaskImpl();
        // Same as the overload above, with the caller's executor and raw types.
        ContinuationTask listener = new ContinuationTask(executor, continuation, taskImpl);
        this.queue.enqueue(listener);
        dispatchIfComplete();
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor,
            TaskContinuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl taskImpl = new TaskImpl();
        // ContinuationTaskSource receives the executor, the continuation and the new pending task,
        // which is returned at once.
        ContinuationTaskSource listener = new ContinuationTaskSource(executor, continuation, taskImpl);
        this.queue.enqueue(listener);
        dispatchIfComplete();
        return taskImpl;
    }

    /**
     * Does nothing on an already completed task, so cancelling after success or failure changes
     * nothing; otherwise it marks the task both completed and cancelled, then drains so listeners
     * observe the cancellation.
     */
    public final void cancel() {
        synchronized (this.lock) {
            if (this.completed) {
                return;
            }
            this.completed = true;
            this.cancelled = true;
        }
        this.queue.drain(this);
    }

    /**
     * Non-throwing counterpart of setException: it returns false when the task is already complete
     * and true after storing the exception and draining; a null argument is still rejected by the
     * precondition.
     */
    public final boolean trySetException(Exception exception) {
        int seed = AwaitKt$1.subSequence();
        Preconditions.checkNotNull(exception,
                AwaitKt$1.subSequence(seed * 4 % seed != 0
                ? AndroidDispatcherFactory$1.split(10, 106, "")
                : "", 2));
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.exception = exception;
        }
        this.queue.drain(this);
        return true;
    }

    /**
     * Reads completed without locking on its own; both callers already hold the lock. checkState
     * throws IllegalStateException when the task is still pending.
     */
    public final void ensureComplete() {
        boolean completed = this.completed;
        int seed = DVCSConstructionException$1.regionMatches();
        Preconditions.checkState(completed,
                DVCSConstructionException$1.regionMatches(seed * 5 % seed != 0
                ? ResponseParser.decode(19, 59, "") : "", 4, 17));
    }

    public final void throwIfCanceled() {
        // Runs after ensureComplete in both accessors, so only a finished, cancelled task reaches
        // this throw.
        if (this.cancelled) {
            int seed;
            throw new CancellationException(MessageStrings.decode(60, 3,
                    (seed = MessageStrings.key()) * 5 % seed == 0
                    ? ""
                    : DVCSConstructionException$1.regionMatches("", 84, 121)));
        }
    }

    /**
     * For a pending task the new listener just waits in the queue until the completing call drains
     * it; the drain runs outside the lock, as in the completing methods.
     */
    public final void dispatchIfComplete() {
        synchronized (this.lock) {
            if (!this.completed) {
                return;
            }
        }
        this.queue.drain(this);
    }

    /**
     * The unchecked cast to the type parameter lets a checked exception leave without a throws
     * clause; at runtime the same object is thrown.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
