/*
 * Callback interface that delivers a single boolean result through onResult.
 */
package app.callbacks4;

public interface BooleanCallback {
    public void onResult(boolean result);
}
