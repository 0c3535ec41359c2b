/* Stand-in for the scanning SDK's Camera2 controller (the SDK is not served by any registry), with
   the members its callbacks in app.camera2 use. The SDK's camera engine is not part of this build,
   so startCamera() opens no camera and fails; the session and request members hand on to Camera2. */
package app.camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import app.callback3.ResultListener;

public class CameraController {
    /** The focus state: the pending focus callback and the focus step (5 = ready to capture). */
    public static final class AutoFocusState {
        public Object focusCallback;
        public int state;

        public void reset() {
            focusCallback = null;
            state = 0;
        }
    }

    /** Applies one auto control (exposure or white balance) to a capture request. */
    public interface AutoController {
        void applyTo(CaptureRequest.Builder builder);
    }

    /** Applies the zoom level to a capture request. */
    public interface ZoomController {
        void setZoom(CaptureRequest.Builder builder, float zoomLevel);
    }

    /** Told of camera failures. */
    public interface ErrorHandler {
        void handleError(Throwable error);
    }

    /** The preview the frames are shown on. */
    public interface Preview {
        void start();
    }

    /** Whether the camera restarts once it is ready. */
    public static final class Config {
        public boolean autoRestart;
    }

    public boolean released;
    public boolean configuring;
    public boolean configured;
    public CameraCaptureSession captureSession;
    public final AutoFocusState autoFocusState = new AutoFocusState();
    public CaptureRequest.Builder requestBuilder;
    public CaptureRequest repeatingRequest;
    public AutoController aeController;
    public AutoController awbController;
    public ZoomController zoomController;
    public final ExposureSettings exposureSettings = new ExposureSettings();
    public Preview preview;
    public ErrorHandler errorHandler;
    public ResultListener primaryListener = ResultListener.NO_OP;
    public ResultListener secondaryListener = ResultListener.NO_OP;
    public Config config;

    /** Opens the camera: the SDK's camera engine is missing here, so there is no camera to open. */
    public void startCamera() {
        throw new IllegalStateException("The scanning SDK's camera engine is not available");
    }

    /** Opens the camera again after it stopped. */
    public void restart() {
        startCamera();
    }

    /** Builds the repeating request from the current request settings. */
    public void updatePreview() throws CameraAccessException {
        repeatingRequest = requestBuilder.build();
    }

    /** Submits one request to the capture session. */
    public void submitRequest(CaptureRequest request) throws CameraAccessException {
        captureSession.capture(request, null, null);
    }
}
