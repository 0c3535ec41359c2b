package app.gradient;

import app.mode.GradientMode;
import app.vector.FloatVector;

public abstract class GradientBase<K, V> extends FloatVector<K, V> {

    public GradientBase(float[] defaultColors, int modeOrdinal) {
        super(defaultColors);
        GradientMode mode = GradientMode.values()[modeOrdinal];
    }


    public GradientBase() {
        super(3);
    }
}
