package app.camera2;

import com.microblink.blinkid.hardware.camera.Camera1Frame;

/** Makes the frames of a camera's frame pool: one preview buffer (NV21, 12 bits a pixel) a frame. */
public class FrameFactory {
    public final Object owner;
    public final Listener listener;
    public final int width;
    public final int height;
    public final int orientation;
    public final CameraManager2 cameraManager;

    public FrameFactory(Object owner, Listener listener, int width, int height, int orientation, CameraManager2 cameraManager) {
        this.owner = owner;
        this.listener = listener;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.cameraManager = cameraManager;
    }

    public CameraFrame createFrame() {
        return new Camera1Frame(new byte[width * height * 3 / 2]);
    }
}
