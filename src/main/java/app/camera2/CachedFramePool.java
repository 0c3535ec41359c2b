package app.camera2;

import com.microblink.blinkid.hardware.camera.Camera1Frame;

import java.util.HashMap;
import java.util.Set;

/**
 * A FramePool that handles {@link Camera1Frame}s: every acquired frame is kept
 * in a cache keyed by its buffer, and all cached frames are freed on finalization.
 */

public final class CachedFramePool extends FramePool {

    /**
     * Maps buffer arrays to frames; byte[] keys use identity hashing, so each distinct buffer gets
     * its own entry.
     */
    public HashMap frameCache = null;

    /**
     * Constructor.
     * @param session the camera session
     * @param factory a {@link FrameFactory} to use for this pool
     * @param size pool size to use
     */
    public CachedFramePool(final DetectorHolder session, final FrameFactory factory, final int size) {
        super(factory, size);
        frameCache = new HashMap(size);
    }

    @Override
    synchronized public CameraFrame acquireFrame() {
        // Acquired frames are never removed from the cache, so each stays reachable until
        // finalize.
        final Camera1Frame frame = ((Camera1Frame)super.acquireFrame());
        //create a reference to the buffer byte array to keep it alive in this.frameCache
        //it will be destroyed in finalize() call
        frameCache.put(frame.buffer, frame);
        return frame;
    }

    @Override
    public final void finalize() throws Throwable {
        // Runs once the pool itself is unreachable; every cached frame is passed to i() before the
        // map is dropped.
        if (frameCache != null) {
            //free all frames that are being kept in cache
            for (final byte[] buff : (Set<byte[]>)frameCache.keySet()) {
                ((Camera1Frame)frameCache.get(buff)).i();
            }
            frameCache.clear();
        }
        frameCache = null;

        super.finalize();
    }
}
