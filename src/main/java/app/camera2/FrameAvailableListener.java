package app.camera2;

import android.media.Image;
import android.media.ImageReader;

/** Takes each frame the reader has ready, notes its time and releases it through the reader's handler. */
public final class FrameAvailableListener implements ImageReader.OnImageAvailableListener {
    public final FrameReader frameReader;

    public FrameAvailableListener(FrameReader frameReader) {
        this.frameReader = frameReader;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        frameReader.pendingFrames.incrementAndGet();
        frameReader.lastFrameTime = image.getTimestamp();
        frameReader.errorListener.releaseImage(image);
    }
}
