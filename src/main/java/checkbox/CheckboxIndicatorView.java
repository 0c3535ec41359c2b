/*
 * Draws a checkbox indicator in three layers: a filled rounded square, a stroked border over it,
 * and a filled check-mark polygon on top. onLayout works out the bounds, border stroke width,
 * corner radius and check path from the current size. onDraw only paints what onLayout prepared,
 * so a border width set after layout takes effect at the next layout. The check is shown or hidden
 * by switching the check paint between transparent and the stored indicator color; the path itself
 * never changes with state.
 */
package checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public final class CheckboxIndicatorView extends View {
    public final Paint backgroundPaint = new Paint();
    public final Paint borderPaint;
    public final Paint checkPaint;
    public final RectF bounds;
    public final Path checkPath;
    public float cornerRadius;
    public int indicatorColor;
    public float checkboxBorder;

    public CheckboxIndicatorView(Context context) {
        super(context);
        backgroundPaint.setStyle(Paint.Style.FILL);
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        checkPaint = new Paint();
        checkPaint.setStyle(Paint.Style.FILL);
        // The check starts transparent, so a new view draws as unchecked.
        checkPaint.setColor(Color.TRANSPARENT);
        bounds = new RectF();
        checkPath = new Path();
    }

    private float getBorderSquareSize() {
        return checkboxBorder / 2.0F;
    }

    @Override
    public void onDraw(Canvas canvas) {
        final RectF bound = this.bounds;
        final float radius = this.cornerRadius;
        canvas.drawRoundRect(bound, radius, radius, backgroundPaint);
        canvas.drawRoundRect(bound, radius, radius, borderPaint);
        canvas.drawPath(checkPath, checkPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RectF bound = this.bounds;
        bound.set(0F, 0F, this.getWidth(), this.getHeight());
        // Insetting by half the border keeps the stroke, which is centred on the edge, inside the
        // view. For a 4-pixel border on a 64-pixel view, the bounds run from 2 to 62 on each axis.
        bound.inset(this.getBorderSquareSize(), this.getBorderSquareSize());
        borderPaint.setStrokeWidth(this.checkboxBorder);
        // For a 64-pixel width the corner radius is 12.
        cornerRadius = 0.1875F * this.getWidth();
        // check mark outline, scaled to the view width
        final float size = this.getWidth();
        final Path toggledPath = checkPath;
        toggledPath.reset();
        // Both coordinates scale by width alone, so the shape assumes a square view. At width 100
        // the polygon runs through (19,56), (29,45), (41,56), (73,25), (81,36) and (41,75).
        toggledPath.moveTo(0.19F * size, 0.56F * size);
        toggledPath.lineTo(0.29F * size, 0.45F * size);
        toggledPath.lineTo(0.41F * size, 0.56F * size);
        toggledPath.lineTo(0.73F * size, 0.25F * size);
        toggledPath.lineTo(0.81F * size, 0.36F * size);
        toggledPath.lineTo(0.41F * size, 0.75F * size);
        toggledPath.close();
    }

    public void setBackgroundCheckColor(final int color) {
        backgroundPaint.setColor(color);
    }

    public void setCheckboxBorder(final float borderRadius) {
        checkboxBorder = borderRadius;
    }

    public void setCheckboxBorderColor(final int color) {
        borderPaint.setColor(color);
    }

    public void setIndicatorColor(int color) {
        checkPaint.setColor(color);
        // The color is kept so that showChecked can restore it after showUnchecked has made the
        // paint transparent.
        indicatorColor = color;
    }

}
