/*
 * Mutable set of scan options with defaults: default resolution, camera preference and surface
 * type; every boolean option off; zoom 0; orientation mode 2.
 */
package app.camera2;

import app.camera.DetectionMode;
import app.camera.VideoResolution;
import app.callback3.ResultListener;
import surface.SurfaceType;

public final class ScanSettings {
    public VideoResolution videoResolution = VideoResolution.VIDEO_RESOLUTION_DEFAULT;
    public boolean flashEnabled = false;
    public boolean beepEnabled = false;
    public Listener callback;
    public ResultListener cameraType = ResultListener.NO_OP;
    public DetectionMode cameraPreference = DetectionMode.CAMERA_DEFAULT;
    public float zoomLevel = 0.0F;
    public boolean extractFace = false;
    public SurfaceType surfaceType = SurfaceType.SURFACE_DEFAULT;
    /**
     * FinishRunnable reads this flag to restart the frame processor even when it is idle.
     */
    public boolean allowHandheld = false;
    public int orientationMode = 2;
    public boolean useLowLight = false;
}
