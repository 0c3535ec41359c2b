package app.animation;

import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;

import com.microblink.blinkid.geometry.Quadrilateral;

import geometry.Point2;

/** Moves a quadrilateral between two positions: each corner along a straight line, its colour in ARGB space. */
public final class ArgbEvaluator2 implements TypeEvaluator<Quadrilateral> {
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    @Override
    public Quadrilateral evaluate(float fraction, Quadrilateral start, Quadrilateral end) {
        Quadrilateral q = new Quadrilateral(between(fraction, start.a, end.a), between(fraction, start.b, end.b),
                between(fraction, start.c, end.c), between(fraction, start.d, end.d));
        q.e = (Integer) argbEvaluator.evaluate(fraction, start.e, end.e);
        return q;
    }

    private static Point2 between(float fraction, Point2 from, Point2 to) {
        return from.plus(to.minus(from).times(fraction));
    }
}
