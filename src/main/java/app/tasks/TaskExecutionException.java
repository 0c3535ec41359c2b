package app.tasks;

/** Thrown when a failed task's result is read; the task's exception is the cause. */
public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
