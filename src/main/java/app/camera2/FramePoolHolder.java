package app.camera2;

/** Holds a legacy camera's frame pool until the camera is released. */
public final class FramePoolHolder {
    public Object pool;

    public FramePoolHolder(Object pool) {
        this.pool = pool;
    }
}
