package app.camera2;

import android.view.View;

import app.viewfinder.FadeOutRunnable;

/**
 * Finishes a viewfinder fade (kind 1): the faded message and icon are hidden and the fade's own
 * end job runs.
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
        }
    }
}
