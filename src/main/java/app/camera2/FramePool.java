package app.camera2;

import com.microblink.blinkid.hardware.camera.Camera1Frame;

import java.util.HashMap;

/** Up to size frames made by the factory, kept by their buffers and handed out again in turn. */
public class FramePool {
    public final FrameFactory factory;
    public final int size;
    public HashMap frames = new HashMap();
    private int next;

    public FramePool(FrameFactory factory, int size) {
        this.factory = factory;
        this.size = size;
    }

    @SuppressWarnings("unchecked")
    public synchronized CameraFrame acquireFrame() {
        if (frames.size() < size) {
            CameraFrame frame = factory.createFrame();
            frames.put(((Camera1Frame) frame).buffer, frame);
            return frame;
        }
        Object[] pooled = frames.values().toArray();
        return (CameraFrame) pooled[next++ % pooled.length];
    }
}
