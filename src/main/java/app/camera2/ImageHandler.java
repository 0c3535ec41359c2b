/*
 * Wraps an owner object that is used in two ways: buildResult builds a RecognitionResult from the
 * current connection mode through ScanFlow, and releaseImage closes a camera Image and updates the
 * pending-frame count of the owning FrameReader.
 */
package app.camera2;

import android.media.Image;

import app.messaging.session.ConnectionStatus;
import app.messaging.session.ModeResolver;
import app.messaging.session.ScanFlow;
import app.model4.RecognitionResult;

public final class ImageHandler {

    public final Object owner;

    public ImageHandler(Object owner) {
        this.owner = owner;
    }

    public final RecognitionResult buildResult() {
        ModeResolver resolver = (ModeResolver) owner;
        ConnectionStatus mode = ModeResolver.currentMode();
        ScanFlow flow = new ScanFlow(mode);
        return flow.build();
    }

    public final void releaseImage(Image image) {
        image.close();
        FrameReader reader = (FrameReader) owner;
        int remaining = reader.pendingFrames.decrementAndGet();
        // The image reader is closed only when the last pending frame is released after the reader
        // has stopped running; every other release calls onFrameReleased instead.
        if (remaining != 0 || !reader.running.get()) {
            reader.settings.onFrameReleased();
            return;
        }
        reader.closeImageReader();
    }
}
