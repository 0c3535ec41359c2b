/*
 * Runnable that stops the frame processor of the CameraManager2 reached through the given
 * CryptoEngine: it cancels it, may restart it, then disables it.
 */
package app.camera2;

import app.crypto2.CryptoEngine;

public final class FinishRunnable implements Runnable {

    public final CryptoEngine holder;

    public final void run() {

        CameraManager2 manager = (CameraManager2) this.holder.engine;
        FrameProcessor processor = manager.frameProcessor;
        if (processor != null) {
            processor.cancel();
            // Restart happens when the processor is still not idle after cancel, or whenever
            // handheld scanning is allowed.
            if (!processor.isIdle() || manager.settings.allowHandheld) {
                processor.restart();
            }
            processor.setEnabled(false);
        }
    }

    public FinishRunnable(CryptoEngine holder) {
        this.holder = holder;
    }
}
