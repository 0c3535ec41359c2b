/*
 * Producer side of a TaskImpl. Callers complete the owned task through setResult or setException,
 * which throw if it is already complete, or through the try variants, which return false instead.
 * Every successful completion drains the task's listener queue after the lock is released.
 */
package app.tasks;

import license.LicenseStatusClient;

public final class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<TResult>();

    // Registers a success listener on the client's task, delivered on the main thread.
    public TaskCompletionSource(LicenseStatusClient licenseController) {
        // The holder carries this source into SuccessTargetListener; the cast requires the
        // client's data field to be a TaskImpl.
        final SourceHolder sourceHolder = new SourceHolder(this);
        ((TaskImpl) licenseController.data).addOnSuccessListener(TaskExecutors.mainExecutor,
                new SuccessTargetListener(sourceHolder));
    }

    public TaskCompletionSource() {
    }

    /**
     * Like setResult below, this throws TaskStateException when the task already holds an outcome.
     */
    public final void setException(Exception exception) {
        task.setException(exception);
    }

    public final void setResult(TResult result) {
        task.setResult(result);
    }

    /**
     * Repeats TaskImpl's completion steps inline: it checks and sets completed under the task's
     * lock, then drains outside it. A second call returns false and leaves the first result in
     * place.
     */
    public final boolean trySetResult(TResult result) {
        TaskImpl<TResult> taskImpl = task;
        synchronized (taskImpl.lock) {
            if (taskImpl.completed) {
                return false;
            }
            taskImpl.completed = true;
            taskImpl.result = result;
        }
        taskImpl.queue.drain(taskImpl);
        return true;
    }

    // Returns false if the task was already complete.
    public final boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
