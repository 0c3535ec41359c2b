package app.tasks;

/** Work that runs on a completed task and gives the next result. */
public interface TaskContinuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
