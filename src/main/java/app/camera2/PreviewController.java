package app.camera2;

import android.hardware.Camera;
import android.view.SurfaceHolder;

/** A legacy camera's preview: its surface, the preview size, whether the surface is ready, and its queue. */
@SuppressWarnings("deprecation")
public final class PreviewController {
    public final ProcessingQueue queue;
    public Camera camera;
    public Camera.Size previewSize;
    public SurfaceHolder surfaceHolder;
    public boolean surfaceReady;

    public PreviewController(ProcessingQueue queue) {
        this.queue = queue;
    }
}
