/*
 * Callback invoked when work ends, told whether it completed.
 */
package app.callback;

public interface CompletionListener {
    void onCompletion(boolean completed);
}
