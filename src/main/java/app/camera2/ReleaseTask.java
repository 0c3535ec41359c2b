/*
 * Tears down a camera Callback's resources. It calls i() on every Camera1Frame in the frame pool,
 * then clears and detaches the pool. It disposes the disposable and nulls every listener and
 * handler reference, so the callback holds none of them afterwards.
 */
package app.camera2;

import com.microblink.blinkid.hardware.camera.Camera1Frame;

import java.util.HashMap;
import java.util.Set;

public final class ReleaseTask implements Runnable {
    public final Callback camera;

    public ReleaseTask(Callback core) {
        this.camera = core;
    }

    @Override
    public void run() {
        FramePoolHolder holder = this.camera.framePoolHolder;
        if (holder != null) {
            FramePool pool = (FramePool) holder.pool;
            HashMap frames = pool.frames;
            if (frames != null) {
                // Each buffer key is looked up in pool.frames while iterating, and the map is
                // cleared only after the loop, so it is never modified during iteration.
                for (byte[] buffer : (Set<byte[]>) frames.keySet()) {
                    ((Camera1Frame) pool.frames.get(buffer)).i();
                }
                pool.frames.clear();
            }
            pool.frames = null;
            holder.pool = null;
        }
        this.camera.framePoolHolder = null;
        // dispose runs only when a disposable is set, but the field is nulled in either case.
        if (this.camera.disposable != null) {
            this.camera.disposable.dispose();
        }
        this.camera.disposable = null;
        this.camera.owner = null;
        this.camera.previewSurface = null;
        this.camera.eventListener = null;
        this.camera.frameListener = null;
        this.camera.focusHandler = null;
        this.camera.meteringHandler = null;
        this.camera.orientationHandler = null;
        this.camera.zoomHelper = null;
        this.camera.exposureHandler = null;
        this.camera.captureHandler = null;
    }
}
