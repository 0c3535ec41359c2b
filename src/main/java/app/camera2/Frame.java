package app.camera2;

/** One camera frame handed to recognition: its bytes, id and whether it is a still picture. */
public abstract class Frame {
    public boolean stillImage;
    public boolean previewFrame = true;
    public byte[] data;
    public long frameId;

    public abstract void release();

    public abstract double getQuality();

    public abstract long getNativePointer();

    public abstract boolean bindNative(long nativePointer);
}
