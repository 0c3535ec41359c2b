package app.camera2;

import java.io.IOException;

import diagnostics.Checks;

/** Once the preview surface has the preview size, shows the camera's preview on it. */
@SuppressWarnings("deprecation")
public final class SurfaceReadyTask implements Runnable {
    public final PreviewSurfaceCallback callback;
    public final int kind;

    public SurfaceReadyTask(PreviewSurfaceCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        PreviewController controller = callback.controller;
        if (controller.camera == null || controller.surfaceHolder == null) {
            return;
        }
        try {
            controller.camera.setPreviewDisplay(controller.surfaceHolder);
            controller.camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Checks.error(controller, "Unable to show the camera preview");
        }
    }
}
