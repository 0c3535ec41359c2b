/*
 * Callback contract with two no-argument outcomes: success or failure.
 */
package app.callback6;

public interface ResultCallback {
    void onSuccess();
    void onFailure();
}
