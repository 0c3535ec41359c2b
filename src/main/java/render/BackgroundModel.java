package render;

import android.graphics.Bitmap;
import android.graphics.RectF;

import app.bridge4.ScreenRenderer;

/** What a view's background is painted from: fill colour, border or gradient, image, and the bounds. */
public final class BackgroundModel {
    public final ColorHolder solidFill = new ColorHolder();
    public final ShapeHolder border = new ShapeHolder();
    public final ImageHolder image = new ImageHolder();
    public RectF bounds;

    public static final class ColorHolder {
        public Integer color;
    }

    /** A border (side, width, colour) or gradient (direction, start and end colours). */
    public static class ShapeHolder {
        public enum BorderSide { DEFAULT, ALTERNATE }

        public enum Direction { VERTICAL, HORIZONTAL }

        public BorderSide side;
        public Integer width;
        public Integer color;
        public Direction direction = Direction.VERTICAL;
        public Integer startColor;
        public Integer endColor;
    }

    /** The border settings, under the name some views use. */
    public static final class Border extends ShapeHolder {
    }

    public static final class ImageHolder {
        public String path;
        public Bitmap bitmap;
        public boolean scaleToFit;
        public boolean contentBased;
        public String gravity = "";
        public String vertical = "";
        public boolean dirty;
        public ScreenRenderer host;
    }
}
