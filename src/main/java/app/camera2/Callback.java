package app.camera2;

import android.hardware.Camera;

/**
 * A legacy (android.hardware.Camera) camera as the scanner drives it: the camera, its preview
 * callback, frame pool, processing queue, zoom, still capture state and the listeners and handlers
 * that are dropped when it is released.
 */
@SuppressWarnings("deprecation")
public final class Callback {
    /** Finds the camera's zoom index for a zoom level between 0 (none) and 1 (the camera's most). */
    public static final class ZoomHelper {
        public final int maxZoom;

        public ZoomHelper(int maxZoom) {
            this.maxZoom = maxZoom;
        }

        public int zoomIndexFor(float zoomLevel) {
            return Math.round(Math.max(0.0F, Math.min(1.0F, zoomLevel)) * maxZoom);
        }
    }

    /** Something the camera holds until it is released. */
    public interface Disposable {
        void dispose();
    }

    /** How long a still frame waits before it is processed. */
    public static final class Settings {
        public long stillFrameDelay;
    }

    public Camera nativeCamera;
    public Camera.PreviewCallback previewCallback;
    public final ProcessingQueue processingQueue;
    public final Settings settings = new Settings();
    public FramePoolHolder framePoolHolder;
    public Disposable disposable;
    public ZoomHelper zoomHelper;
    public int stillCaptureState;
    public boolean frameCaptureEnabled;
    public Object owner;
    public Object previewSurface;
    public Object eventListener;
    public Object frameListener;
    public Object focusHandler;
    public Object meteringHandler;
    public Object orientationHandler;
    public Object exposureHandler;
    public Object captureHandler;

    public Callback(ProcessingQueue processingQueue) {
        this.processingQueue = processingQueue;
    }
}
