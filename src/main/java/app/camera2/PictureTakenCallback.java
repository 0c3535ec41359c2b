/*
 * Handles a still picture delivered by the legacy Camera API. It wraps the JPEG bytes in a
 * still-image frame with its own id and restarts the preview with the shared buffer callback. It
 * then posts the frame for delayed processing on the camera's processing queue.
 */
package app.camera2;

import android.hardware.Camera;

import diagnostics.Checks;

public final class PictureTakenCallback implements Camera.PictureCallback {
    public final Callback camera;
    public long frameCounter;

    public PictureTakenCallback(Callback core) {
        this.camera = core;
        // Still-frame ids start at 3000000 and increase by one for each picture taken.
        this.frameCounter = 3000000L;
    }

    @Override
    public void onPictureTaken(byte[] imageData, Camera camera) {
        // A null picture only sets stillCaptureState to 1; the preview is neither stopped nor
        // restarted and no frame is built.
        if (imageData == null) {
            this.camera.stillCaptureState = 1;
            return;
        }

        // Frame capture is switched off before handling the picture; this callback does not switch
        // it back on.
        this.camera.frameCaptureEnabled = false;

        // stop the preview while the captured picture is handled
        this.camera.nativeCamera.stopPreview();

        // The frame is sized from the configured picture size, not the preview size.
        Camera.Size size = camera.getParameters().getPictureSize();
        int width = size.width;
        int height = size.height;

        final Frame frame = new JpegFrame(width, height);

        frame.stillImage = true;
        frame.previewFrame = false;
        frame.data = imageData;
        frame.frameId = this.frameCounter++;

        try {
            this.camera.nativeCamera.setPreviewCallbackWithBuffer(this.camera.previewCallback);
            this.camera.nativeCamera.startPreview();
            ProcessingQueue queue = this.camera.processingQueue;
            DelayedTask task = new DelayedTask(this, frame, 1);
            long delay = this.camera.settings.stillFrameDelay;
            // Blocks until the queue's looper thread has created its handler; once stopping is
            // set, the task is logged and dropped instead of posted.
            queue.awaitStart();
            if (!queue.stopping.get()) {
                queue.handler.postDelayed(task, delay);
            } else {
                Checks.info(queue, "Processing queue {} is exiting, unable to post job to it", queue.name);
            }
        } catch (RuntimeException exception) {
            Checks.error(this, "Unable to restart camera preview");
        }
    }
}
