/*
 * Joins several tasks into one. Each task reports success, failure or cancellation here, and once
 * the three counters add up to totalCount the combined TaskImpl is settled. Every callback updates
 * its counter and checks for completion while holding lock, so reports from tasks finishing on
 * different threads are not lost.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.AwaitKt$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class CountingListener<T> implements OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
    public final int totalCount;
    public final TaskImpl completionSource;
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public Exception exception;
    public final Object lock;
    public boolean cancelled;

    public CountingListener(int totalCount, TaskImpl completionSource) {
        super();
        this.lock = new Object();
        this.totalCount = totalCount;
        this.completionSource = completionSource;
    }

    /**
     * Must be called with lock held. Failure outranks cancellation: with totalCount 3, one
     * success, one failure and one cancel sum to 3 with a non-null exception, so the combined task
     * fails rather than cancels. Three successes give setResult(null).
     */
    public final void checkCompletion() {
        if (this.successCount + this.failureCount + this.cancelCount == this.totalCount) {
            if (this.exception != null) {
                TaskImpl completionSource = this.completionSource;
                // The StringBuilder holds failureCount, then helper-produced text, then
                // totalCount, and is passed to the final text call. The stored exception becomes
                // the ExecutionException's cause.
                StringBuilder message = new StringBuilder();
                message.append(this.failureCount);
                int seed = MessageStrings.concat();
                message.append(MessageStrings.concat(116, 2, seed * 3 % seed == 0
                        ? "" : MessageStrings.concat(69, 9, "")));
                message.append(this.totalCount);
                int seed1 = MessageStrings.concat();
                String text = org.conscrypt.b_2.b(15, 4, seed1 * 2 % seed1 != 0
                        ? AwaitKt$1.subSequence("", 58) : "", message);
                completionSource.setException(new ExecutionException(text, this.exception));
            } else {
                if (this.cancelled) {
                    this.completionSource.cancel();
                    return;
                }

                this.completionSource.setResult(null);
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Object lock = this.lock;
        synchronized (lock) {
            ++this.successCount;
            this.checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        Object lock = this.lock;
        synchronized (lock) {
            ++this.cancelCount;
            this.cancelled = true;
            this.checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        Object lock = this.lock;
        synchronized (lock) {
            ++this.failureCount;
            // Only the most recent failure is kept; it overwrites any earlier one.
            this.exception = exception;
            this.checkCompletion();
        }
    }
}
