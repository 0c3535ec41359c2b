package app.camera2;

import android.hardware.Camera;

/** A legacy camera's parameters, read once, with the zoom index to set. */
@SuppressWarnings("deprecation")
public final class ZoomParameters {
    public final Camera.Parameters parameters;

    public ZoomParameters(Camera camera) {
        this.parameters = camera.getParameters();
    }

    public void setZoom(int zoomIndex) {
        parameters.setZoom(Math.max(0, Math.min(zoomIndex, parameters.getMaxZoom())));
    }
}
