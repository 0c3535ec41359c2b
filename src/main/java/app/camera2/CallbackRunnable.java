package app.camera2;

import android.view.View;

import app.crypto2.CryptoEngine;
import app.viewfinder.FadeOutRunnable;

/**
 * Finishes a viewfinder fade (kind 1): the faded message and icon are hidden and the fade's own
 * end job runs. Kind 2 follows a closed camera (CryptoEngine.onClosed): its frame processor stops
 * and is switched off.
 */
public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public CallbackRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            FadeOutRunnable fade = (FadeOutRunnable) owner;
            fade.holder.messageView.setVisibility(View.INVISIBLE);
            fade.holder.imageView.setVisibility(View.INVISIBLE);
            if (fade.onEnd != null) {
                fade.onEnd.run();
            }
        } else if (kind == 2) {
            FrameProcessor processor = ((CameraManager2) ((CryptoEngine) owner).engine).frameProcessor;
            if (processor != null) {
                processor.cancel();
                processor.setEnabled(false);
            }
        }
    }
}
