/*
 * Animator listener that copies each animated Integer into the ToggleView's current box border
 * color and posts a redraw; a non-Integer value throws ClassCastException.
 */
package app.ui.switchbox;

import android.animation.ValueAnimator;

public final class BoxBorderAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ToggleView view;

    public BoxBorderAnimator(ToggleView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int animatedValue = (Integer) animator.getAnimatedValue();
        this.view.setBoxCurrentBorderColor(animatedValue);
        this.view.postInvalidate();
    }
}
