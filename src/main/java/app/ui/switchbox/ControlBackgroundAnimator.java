/*
 * Animator listener that copies each animated Integer into the ToggleView's current control
 * background and posts a redraw; a non-Integer value throws ClassCastException.
 */
package app.ui.switchbox;

import android.animation.ValueAnimator;

public final class ControlBackgroundAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ToggleView view;

    public ControlBackgroundAnimator(ToggleView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int animatedValue = (Integer) animator.getAnimatedValue();
        this.view.setControlCurrentBackground(animatedValue);
        this.view.postInvalidate();
    }
}
