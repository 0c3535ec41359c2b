/*
 * Animator listener that moves the ToggleView control horizontally: each animated Float becomes
 * the current control X position, then a redraw is posted; other value types throw.
 */
package app.ui.switchbox;

import android.animation.ValueAnimator;

public final class ControlPositionAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ToggleView view;

    public ControlPositionAnimator(ToggleView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedValue = (Float) animator.getAnimatedValue();
        this.view.setControlCurrentPositionX(animatedValue);
        this.view.postInvalidate();
    }
}
