package app.camera;

/**
 * <p>
 * Should be thrown when camera preview size could not be chosen.
 * </p>
 */
public final class CameraPreviewSizeException extends RuntimeException {
    public CameraPreviewSizeException() {
        super("Camera preview size could not be chosen!");
    }
}
