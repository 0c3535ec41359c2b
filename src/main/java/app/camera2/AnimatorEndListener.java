package app.camera2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs a job once an animation has ended. */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Runnable onEnd;

    public AnimatorEndListener(Runnable onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onEnd.run();
    }
}
