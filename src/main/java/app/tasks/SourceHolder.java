/*
 * Wraps a TaskCompletionSource reference so it can be passed to a listener.
 */
package app.tasks;

public final class SourceHolder {

    public final TaskCompletionSource source;

    public SourceHolder(TaskCompletionSource source) {
        this.source = source;
    }
}
