package camera;

/** The camera set-up a scan session hands to the recognizer view. */
public final class CameraSettings {
    public boolean optimizeForNearScan;
    public int cameraType;
    public int aspectMode;
    public float previewZoomScale = 1.0F;
    public int surfaceViewRequested;
    public int videoResolutionPreset;
    public boolean forceLegacyCamera;
    public boolean pinchToZoomAllowed;
}
