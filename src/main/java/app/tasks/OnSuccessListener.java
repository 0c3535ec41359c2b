package app.tasks;

/** Called with the result when a task succeeds. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
