package app.tasks;

/** Called with the result when a task succeeds (the push-token handlers implement it). */
public interface g_2<TResult> {
    void a(TResult result);
}
