/*
 * Builds a FrameFactory from the screen size, orientation, camera manager and listener, wraps it
 * in a CachedFramePool, and stores that as detector.
 */
package app.camera2;

public final class DetectorHolder {

    public Object detector;

    public DetectorHolder(int screenWidth, int screenHeight, int orientation, int maxFrames,
                   final CameraManager2 cameraManager, Listener listener) {
        detector = null;
        detector = new CachedFramePool(this, new FrameFactory(this, listener, screenWidth,
                screenHeight, orientation, cameraManager), maxFrames);
    }
}
