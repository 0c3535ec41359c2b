package app.camera2;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

/** The paints, path and matrices OverlayView draws its icon with, made on the first draw and reused. */
public final class IconPaints {
    /** The points mapped through the icon's inverse matrix on each draw. */
    public static final float[] points = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    public boolean initialized;
    public Paint basePaint;
    public Typeface typeface;
    public Paint fillPaint;
    public Matrix transform;
    public Matrix canvasMatrix;
    public Paint iconPaint;
    public Path iconPath;
    public Matrix inverseMatrix;
}
