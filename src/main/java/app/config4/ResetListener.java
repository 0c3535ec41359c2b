/*
 * Listener that ConfigRegistry.initialize calls after replacing its handle.
 */
package app.config4;

public interface ResetListener {

    public void onReset();

}
