/*
 * Interpolates a pair of packed ARGB colors for animations, blending the first and second
 * components separately with the platform ArgbEvaluator and returning a new RangeValue.
 */
package app.camera2;

import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;

public final class ArgbPairEvaluator implements TypeEvaluator<RangeValue> {
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public final RangeValue evaluate(float fraction, RangeValue startValue, RangeValue endValue) {
        return new RangeValue((Integer) this.argbEvaluator.evaluate(fraction, startValue.getFirst(), endValue.getFirst()), (Integer) this.argbEvaluator.evaluate(fraction, startValue.getSecond(), endValue.getSecond()));
    }
}
