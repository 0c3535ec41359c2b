package app.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.microblink.blinkid.geometry.Quadrilateral;

import app.camera2.QuadrilateralRenderer;

/** Draws the detected quadrilateral's outline (edges a-b, b-d, d-c and c-a) in its colour. */
public final class ShapeOverlay implements QuadrilateralRenderer {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeOverlay() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0F);
    }

    @Override
    public Paint createPaint() {
        return paint;
    }

    @Override
    public void draw(Quadrilateral q, Canvas canvas) {
        paint.setColor(q.e);
        Path path = new Path();
        path.moveTo(q.a.x, q.a.y);
        path.lineTo(q.b.x, q.b.y);
        path.lineTo(q.d.x, q.d.y);
        path.lineTo(q.c.x, q.c.y);
        path.close();
        canvas.drawPath(path, paint);
    }
}
