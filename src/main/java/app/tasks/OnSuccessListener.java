package app.tasks;

/** Called with the result when a task succeeds. Listeners write onSuccess or accept; each hands on to the other. */
public interface OnSuccessListener<TResult> {
    default void onSuccess(TResult result) {
        accept(result);
    }

    default void accept(TResult result) {
        onSuccess(result);
    }
}
