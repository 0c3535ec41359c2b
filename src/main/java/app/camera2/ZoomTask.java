/*
 * Applies a requested zoom ratio to the legacy camera. It maps the ratio to a zoom index through
 * zoomHelper and writes that index through the camera parameters. It does nothing when no camera
 * is open.
 */
package app.camera2;

import diagnostics.Checks;

public final class ZoomTask implements Runnable {
    public final Callback camera;
    public final float zoomLevel;

    public ZoomTask(Callback core, float zoomLevel) {
        this.camera = core;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public void run() {
        float zoom = this.zoomLevel;
        Callback core = this.camera;
        if (core.nativeCamera == null) {
            return;
        }
        try {
            ZoomParameters parameters = new ZoomParameters(core.nativeCamera);
            int nearestZoomForRatio = core.zoomHelper.zoomIndexFor(zoom);
            parameters.setZoom(nearestZoomForRatio);
            core.nativeCamera.setParameters(parameters.parameters);
        } catch (RuntimeException runtimeException) {
            Checks.warn(core, "Failed to set zoom level to {}", Float.valueOf(zoom));
        }
    }
}
