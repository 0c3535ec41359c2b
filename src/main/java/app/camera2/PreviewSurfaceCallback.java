/*
 * Connects a SurfaceHolder's lifecycle to a PreviewController. It records the holder when the
 * surface is created and detaches it when the surface is destroyed. The surface is marked ready,
 * and a SurfaceReadyTask posted, only when the surface reports exactly the controller's preview
 * size.
 */
package app.camera2;

import android.view.SurfaceHolder;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    public final PreviewController controller;

    public PreviewSurfaceCallback(PreviewController controller) {
        this.controller = controller;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.controller.surfaceHolder = holder;
        if (this.controller.previewSize != null) {
            // Requests the preview size up front, because surfaceChanged proceeds only when the
            // surface reports that exact size.
            holder.setFixedSize(this.controller.previewSize.width, this.controller.previewSize.height);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Ignores changes made before a preview size is chosen or to any other size; for example,
        // a 1280x720 preview with a 1920x1080 surface returns here.
        if (this.controller.previewSize == null || this.controller.previewSize.width != width || this.controller.previewSize.height != height) {
            return;
        }
        if (this.controller.surfaceHolder == null) {
            return;
        }
        this.controller.surfaceHolder.setFixedSize(this.controller.previewSize.width, this.controller.previewSize.height);
        this.controller.surfaceReady = true;
        this.controller.queue.post(new SurfaceReadyTask(this, 0));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Unregisters this callback and clears the holder, so later code sees that no surface is
        // available.
        if (this.controller.surfaceHolder != null) {
            this.controller.surfaceHolder.removeCallback(this);
            this.controller.surfaceHolder = null;
        }
    }
}
