package border;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.state.ShapeState;
import app.style.BorderAttributes;

/**
 * Draws a border inside the bounds. draw() runs before the view's content and clips the canvas to
 * the border's outer shape, so content keeps to the rounded corners; flush() runs after the content,
 * takes the clip away and paints each side between the outer shape and the inner one (the outer
 * shape inset by the side widths) in its own colour.
 */
public abstract class BorderDrawer implements ShapeState {
    public final BorderAttributes attributes;
    public Canvas canvas;
    public RectF bounds;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int saveCount = -1;

    protected BorderDrawer(BorderAttributes attributes) {
        this.attributes = attributes;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public BorderAttributes getBorder() {
        return attributes;
    }

    public void draw() {
        saveCount = canvas.save();
        canvas.clipPath(outerPath());
    }

    public void flush() {
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
        paintSides();
    }

    protected abstract void paintSides();

    protected final Path outerPath() {
        Path path = new Path();
        BorderAttributes a = attributes;
        path.addRoundRect(bounds, radii(a.getTopLeftRadius(), a.getTopRightRadius(), a.getBottomRightRadius(),
                a.getBottomLeftRadius()), Path.Direction.CW);
        return path;
    }

    protected final Path ringPath() {
        BorderAttributes a = attributes;
        RectF inner = new RectF(bounds.left + a.getLeftWidth(), bounds.top + a.getTopWidth(),
                bounds.right - a.getRightWidth(), bounds.bottom - a.getBottomWidth());
        Path ring = outerPath();
        if (inner.width() > 0 && inner.height() > 0) {
            Path innerPath = new Path();
            innerPath.addRoundRect(inner, radii(
                    Math.max(0f, a.getTopLeftRadius() - Math.max(a.getLeftWidth(), a.getTopWidth())),
                    Math.max(0f, a.getTopRightRadius() - Math.max(a.getRightWidth(), a.getTopWidth())),
                    Math.max(0f, a.getBottomRightRadius() - Math.max(a.getRightWidth(), a.getBottomWidth())),
                    Math.max(0f, a.getBottomLeftRadius() - Math.max(a.getLeftWidth(), a.getBottomWidth()))),
                    Path.Direction.CW);
            ring.op(innerPath, Path.Op.DIFFERENCE);
        }
        return ring;
    }

    /** Paints the part of the ring on one side: the wedge from that side's edge to the centre. */
    protected final void paintSide(Path ring, int color, float x1, float y1, float x2, float y2) {
        Path wedge = new Path();
        wedge.moveTo(x1, y1);
        wedge.lineTo(x2, y2);
        wedge.lineTo(bounds.centerX(), bounds.centerY());
        wedge.close();
        wedge.op(ring, Path.Op.INTERSECT);
        paint.setColor(color);
        canvas.drawPath(wedge, paint);
    }

    private static float[] radii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }
}
