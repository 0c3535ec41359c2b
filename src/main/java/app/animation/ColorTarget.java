package app.animation;

import android.animation.ValueAnimator;

/**
 * Something whose two colours are animated (ColorAnimator): the pair it shows now and the animator
 * that drives it; it receives each animated pair.
 */
public abstract class ColorTarget implements ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public Integer startValue;
    public Integer endValue;
}
