package interpolator;

import android.view.animation.Interpolator;

/** Eases in and out: slow at both ends, fastest in the middle (a cubic curve). */
public final class EaseInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input < 0.5f ? 4f * input * input * input : 1f - (float) Math.pow(-2f * input + 2f, 3) / 2f;
    }
}
