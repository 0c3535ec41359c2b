package app.camera2;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import app.animation.ArgbEvaluator2;

/**
 * Runnable that either restarts a view's animator or requests a layout of the view,
 * depending on the mode.
 */
public final class ViewUpdateTask implements Runnable {
    public final int mode; // 0 = animator, otherwise request layout
    public final View view;

    @Override
    public void run() {
        switch (mode) {
            case 0 -> {
                // Mode 0 requires the view to be an AnimatedView; any other view type throws
                // ClassCastException here.
                final AnimatedView animatedView = (AnimatedView) view;
                // cancel previous animator if set
                if (animatedView.animator != null) {
                    // Cancelling first keeps two animators from writing the same view.
                    animatedView.animator.cancel();
                }
                // create and run new animator
                animatedView.animator = ValueAnimator.ofObject(new ArgbEvaluator2(), animatedView.startValue, animatedView.endValue);
                animatedView.animator.setDuration(animatedView.duration);
                animatedView.animator.setInterpolator(new AccelerateDecelerateInterpolator());
                // The view receives every frame's value, while the listener gets start and end
                // events.
                animatedView.animator.addUpdateListener(animatedView);
                animatedView.animator.addListener(animatedView.animatorListener);
                animatedView.animator.start();
            }
            default -> view.requestLayout();
        }
    }

    public ViewUpdateTask(final int mode, final View view) {
        this.mode = mode;
        this.view = view;
    }
}
