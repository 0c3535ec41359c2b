/*
 * Handles the end of a Camera1 autofocus run for a FocusController. It clears the busy flags and
 * lets an optional focus detector turn a failed result into a success. It then reports the focus
 * areas and lock state to the preview callbacks, and puts the camera back into continuous-picture
 * focus when continuous focus is configured.
 */
package app.camera2;

import android.hardware.Camera;
import diagnostics.Checks;

public final class AutoFocusCallbackHandler implements Camera.AutoFocusCallback {

    public final FocusController focusController;

    public AutoFocusCallbackHandler(final FocusController focusController) {
        this.focusController = focusController;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Both flags are cleared first, so they are reset whichever branches below run.
        focusController.focusing = false;
        focusController.scanning = false;

        final FocusDetector detector = focusController.focusDetector;
        if (detector != null) {
            // the focus detector can mark the focus as successful
            final FocusResult result = detector.getResult();
            // A null result leaves success unchanged, and the detector can only turn false into
            // true, never the reverse.
            if ((result == null) ? false : detector.isFocusValid(result.focusValue)) {
                success = true;
            }
        }

        if (focusController.previewCallbacks != null) {
            focusController.previewCallbacks.onFocusAreasChanged(focusController.focusAreas);

            // Update locked flag
            focusController.locked = success;

            // locked is only written when preview callbacks exist, and on failure onPreviewStarted
            // runs after the focus areas are reported.
            if (!success) {
                focusController.previewCallbacks.onPreviewStarted();
            }
        }

        if (focusController.continuousFocus != null) {
            try {
                // The parameters are read, edited and written back as a whole; a RuntimeException
                // from either call is logged and the focus mode stays as it was.
                final android.hardware.Camera.Parameters params = camera.getParameters();
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(params);
            } catch (RuntimeException ignored) {
                Checks.logWarning(focusController, "Failed to transfer camera back into continuous autofocus mode! This is a device issue!");
            }
        }
    }
}
