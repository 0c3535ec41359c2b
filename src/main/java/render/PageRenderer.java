/*
 * Paints one background model in up to three layers: solid color, border, then image. Each layer
 * is drawn only when the model's fields for it are all set. The setters write straight into the
 * shared model, and draw hands each painter its part of the model plus the model's common bounds
 * before painting.
 */
package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import render2.GradientFill;
import render2.ImageFill;
import render2.SolidFill;

public final class PageRenderer {
    /**
     * Paints the solid color layer.
     */
    public final SolidFill textPainter = new SolidFill();
    public final ImageFill imagePainter = new ImageFill();
    public final GradientFill borderPainter = new GradientFill();
    public final BackgroundModel style = new BackgroundModel();
    // The same background under the name some views set its bounds by
    public final BackgroundModel shape = style;

    /**
     * The order of the three blocks sets the stacking, so the image is drawn over the border and
     * the border over the color.
     */
    public final void draw(Canvas canvas) {
        BackgroundModel st = style;
        if (st.solidFill.color != null) {
            SolidFill p = textPainter;
            p.fill = st.solidFill;
            p.bounds = st.bounds;
            p.draw(canvas);
        }
        // Side, width and color are all needed; any one null skips the border.
        if (st.border.side != null && st.border.width != null && st.border.color != null) {
            GradientFill p = borderPainter;
            p.gradient = st.border;
            p.bounds = st.bounds;
            p.draw(canvas);
        }
        // Both bitmap and path are needed, so setting only a path draws no image until a bitmap is
        // also set.
        if (st.image.bitmap != null && st.image.path != null) {
            ImageFill p = imagePainter;
            p.image = st.image;
            p.bounds = st.bounds;
            p.draw(canvas);
        }
    }

    public final void setBackgroundColor(Integer color) { style.solidFill.color = color; }
    public final void setBackgroundImage(String path) { style.image.path = path; }
    public final void setBackgroundBitmap(Bitmap bitmap) { style.image.bitmap = bitmap; }
    /**
     * All three border fields are overwritten, and passing null for any of them turns border
     * drawing off.
     */
    public final void setBorder(BackgroundModel.ShapeHolder.BorderSide side, Integer width, Integer color) {
        BackgroundModel.ShapeHolder b = style.border;
        b.side = side; b.width = width; b.color = color;
    }
}
