/*
 * Animator listener that copies each animated Integer into the ToggleView's current box background
 * and posts a redraw; a non-Integer animated value throws ClassCastException.
 */
package app.ui.switchbox;

import android.animation.ValueAnimator;

public final class BoxBackgroundAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ToggleView view;

    public BoxBackgroundAnimator(ToggleView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int animatedValue = (Integer) animator.getAnimatedValue();
        this.view.setBoxCurrentBackground(animatedValue);
        this.view.postInvalidate();
    }
}
