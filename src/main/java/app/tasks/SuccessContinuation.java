/*
 * Maps a successful result to a follow-up task whose outcome ContinuationTask forwards.
 */
package app.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
  Task<TContinuationResult> then(TResult tResult);
}
