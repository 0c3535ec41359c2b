/*
 * FrameRequest for JPEG data with no native part: release drops the data and image references, and
 * both native methods throw UnsupportedOperationException.
 */
package app.camera2;

public final class JpegFrame extends FrameRequest {

    public JpegFrame(int targetType, int targetId) {
        super(targetType, targetId, 0);
    }

    @Override
    public final void release() {
        this.data = null;
        this.frameImage = null;
    }

    @Override
    public final double getQuality() {
        // -1 signals that JPEG frames carry no quality score.
        return -1.0D;
    }

    @Override
    public final long getNativePointer() {
        throw new UnsupportedOperationException("JPEG frames do not have native part.");
    }

    @Override
    public final boolean bindNative(long nativePointer) {
        throw new UnsupportedOperationException("JPEG frames do not have native part.");
    }
}
