package app.camera2;

/**
 * The frame factory of CryptoEngine's frame-pool engine, made for its owner and the camera's
 * listener alone: no preview size, orientation or camera manager is handed to it, so its frames
 * hold empty buffers.
 */
public final class AppContext2 extends FrameFactory {
    public AppContext2(Object owner, Listener listener) {
        super(owner, listener, 0, 0, 0, null);
    }
}
