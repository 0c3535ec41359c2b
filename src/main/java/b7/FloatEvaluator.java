package b7;

/** Interpolates between two float values (implemented by app.ui.DisplayUtils). */
public interface FloatEvaluator {
    Object evaluate(float fraction, float startValue, float endValue);
}
