/*
 * Fades the viewfinder's inner fill from 0.67 alpha, and the message and image views from full
 * alpha, down to zero together over 500 ms. When the animator set ends, it notifies a
 * CallbackRunnable built from this runnable.
 */
package app.viewfinder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;

import java.util.ArrayList;
import java.util.List;

import app.overlay.VisibilityRunnable;

import app.camera2.AnimatorEndListener;
import app.camera2.CallbackRunnable;

public final class FadeOutRunnable implements Runnable {
    public final ViewfinderViews holder;
    public final long durationMs;
    public final Runnable onEnd;

    public FadeOutRunnable(ViewfinderViews holder, VisibilityRunnable onEnd) {
        this.holder = holder;
        durationMs = 500L;
        this.onEnd = onEnd;
    }

    @Override
    public final void run() {
        CallbackRunnable animationListener = new CallbackRunnable(this, 1);

        ViewfinderShapeView viewfinder = holder.viewfinder;
        View[] views = new View[]{holder.messageView, holder.imageView};

        List<Animator> animators = new ArrayList<>();
        // Starting at 0.67 matches the inner alpha that ShowSplashRunnable sets, so the fade
        // begins without a jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewfinder, "innerAlpha", 1f * 0.67f, 0f);
        animator.setDuration(durationMs);
        animators.add(animator);

        for (View view : views) {
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
            alphaAnimator.setDuration(durationMs);
            animators.add(alphaAnimator);
        }

        // playTogether starts every animator at once, and all three share durationMs, so they end
        // together and the listener fires once when the set ends.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(new AnimatorEndListener(animationListener));
        set.start();
    }
}
