package app.camera2;

/** A frame of a given size whose image may be kept beside its bytes. */
public abstract class FrameRequest extends Frame {
    public final int width;
    public final int height;
    public final int orientation;
    public Object frameImage;

    public FrameRequest(int width, int height, int orientation) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }
}
