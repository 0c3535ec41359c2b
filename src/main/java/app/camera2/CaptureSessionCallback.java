/*
 * Receives the outcome of configuring a camera2 capture session for a CameraController. On
 * success, unless the controller is released, it stores the session and marks it configured. Then,
 * only when an autofocus callback is set and the autofocus state is 5, it fills the request
 * builder (auto control mode, exposure and white balance from their controllers, zoom), starts the
 * preview and submits the repeating request three times. On failure it clears the session, resets
 * autofocus and passes an error to the error handler.
 */
package app.camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import diagnostics.Checks;

/**
 * Handles the result of capture session configuration.
 * On success the session is stored and capture requests are submitted.
 */
public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback
{
    public final CameraController controller;

    public CaptureSessionCallback(final CameraController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onConfigured(final CameraCaptureSession cameraCaptureSession)
    {
        // nothing to do once the controller has been released
        if(controller.released)
        {
            // Returning here leaves the session unstored and both configuring flags unchanged.
            return;
        }

        // start capture
        controller.captureSession = cameraCaptureSession;
        controller.configuring = false;
        controller.configured = true;

        // All three conditions must hold; otherwise the session is stored and marked configured,
        // but no request is submitted here.
        final boolean shouldSetupPreview = controller.autoFocusState.focusCallback != null && controller.autoFocusState.state == 5 && cameraCaptureSession != null;
        if (shouldSetupPreview) {
            try {
                // set auto control mode
                controller.requestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);

                // Apply auto exposure controller settings
                controller.aeController.applyTo(controller.requestBuilder);
                // The order matters: AE_MODE_ON is written after aeController.applyTo, so it
                // overrides any AE mode that call set, while AWB_MODE_AUTO is written before
                // awbController.applyTo, so that controller can still override it.
                controller.requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                controller.requestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);

                // Apply auto white balance controller settings
                controller.awbController.applyTo(controller.requestBuilder);

                // Apply zoom settings, using a default zoom level when flash is enabled and no zoom is set
                final ExposureSettings settings = controller.exposureSettings;
                // Example: with flash enabled and zoomLevel 0.0, the level becomes 0.2; it is
                // written into the shared settings object, so later reads also see 0.2.
                if (settings.flashEnabled && settings.zoomLevel == 0.0) {
                    settings.zoomLevel = 0.2f;
                }
                controller.zoomController.setZoom(controller.requestBuilder, settings.zoomLevel);

                // Start preview
                controller.updatePreview();
                if (controller.preview != null) {
                    controller.preview.start();
                }

                // Submit the repeating request three times
                for (int i = 0; i < 3; i++) {
                    // Each pass submits the same request object; an exception on any pass skips
                    // the rest and goes to the catch below.
                    controller.submitRequest(controller.repeatingRequest);
                }

            } catch(CameraAccessException | IllegalStateException e) {
                // Both exception kinds reach the error handler and only the logging differs:
                // access errors log against the controller, state errors log the controller state
                // and a message.
                if (e instanceof CameraAccessException) {
                    Checks.logError(controller, "Failed to start capturing frames");
                } else {
                    Checks.logState(controller);
                    Checks.logMessage("Camera session was just created and is already invalid?!?");
                }
                controller.errorHandler.handleError(e);
            }
        }
	}

    /**
     * onActive, onClosed and onReady add nothing to the superclass behaviour.
     */
    @Override
    public void onActive(final CameraCaptureSession cameraCaptureSession)
    {
        super.onActive(cameraCaptureSession);
    }

    @Override
    public void onClosed(final CameraCaptureSession cameraCaptureSession)
    {
	    super.onClosed(cameraCaptureSession);
    }

    @Override
    public void onConfigureFailed(final CameraCaptureSession cameraCaptureSession)
    {
        // Unlike onConfigured, this path does not check released, so the error handler is called
        // even after release.
        controller.captureSession = null;
        controller.autoFocusState.reset();
        controller.configuring = false;
        controller.configured = false;
        controller.errorHandler.handleError(new RuntimeException("Failed to configure camera capture session"));
    }

    @Override
    public void onReady(final CameraCaptureSession cameraCaptureSession)
    {
        super.onReady(cameraCaptureSession);
    }

}
