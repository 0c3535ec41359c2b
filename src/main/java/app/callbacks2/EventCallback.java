/*
 * Callback that receives an event as an integer paired with a string.
 */
package app.callbacks2;

public interface EventCallback {
    void onEvent(int i, String str);
}
