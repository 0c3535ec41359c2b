/*
 * Runs a Task-returning continuation for ContinuationTaskSource and links the returned task back
 * to it. A thrown TaskExecutionException wrapping an Exception fails completionSource with that
 * cause, and other exceptions fail it as thrown. A null return fails it with a
 * NullPointerException passed through owner.onFailure.
 */
package app.tasks;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.text.CryptoHelper;

public final class SuccessContinuationRunnable implements Runnable {
    public final ContinuationTaskSource owner;
    public final Task task;

    public SuccessContinuationRunnable(ContinuationTaskSource owner, Task task) {
        super();
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        ContinuationTaskSource owner = this.owner;
        Task next;
        try {
            next = (Task) owner.continuation.then(this.task);
        } catch (Exception exc) {
            if (exc instanceof TaskExecutionException && (((TaskExecutionException) exc).getCause() instanceof Exception)) {
                this.owner.completionSource.setException(((Exception) ((TaskExecutionException) exc).getCause()));
                return;
            }

            this.owner.completionSource.setException(exc);
            return;
        }

        // The owner is registered on the returned task with the direct executor, so that task's
        // outcome reaches completionSource on whatever thread completes it.
        if (next != null) {
            next.addOnSuccessListener(TaskExecutors.DIRECT, this.owner);
            next.addOnCanceledListener(TaskExecutors.DIRECT, this.owner);
            next.addOnCompleteListener(TaskExecutors.DIRECT, this.owner);
        } else {
            int seed = DVCSConstructionException$1.regionMatches();
            this.owner.onFailure(new NullPointerException(DVCSConstructionException$1.regionMatches(seed * 5 % seed == 0
                    ? "" : CryptoHelper.pad(6, 68, ""), 3, 20)));
        }
    }
}
