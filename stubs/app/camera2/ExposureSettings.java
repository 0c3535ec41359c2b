/* Stand-in for the scanning SDK's camera exposure settings (the SDK is not served by any registry):
   whether the flash is on and the zoom level (0 = none). */
package app.camera2;

public final class ExposureSettings {
    public boolean flashEnabled;
    public float zoomLevel;
}
