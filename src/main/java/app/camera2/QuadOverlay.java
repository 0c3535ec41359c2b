/*
 * Draws the four corners of a detected quadrilateral as short stroked brackets on a Canvas,
 * colored by the quadrilateral's e value. draw builds edge vectors from the corners, sizes them to
 * one shared length, and drawCorner strokes two lines from each corner. The constructor builds the
 * Paint once with a density-based stroke width, and every draw reuses it.
 */
package app.camera2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.microblink.blinkid.geometry.Quadrilateral;

import geometry.Point2;

public final class QuadOverlay implements QuadrilateralRenderer {
    /**
     * Fraction of each edge used as the starting corner-line length before clamping; 0.3 means 30%
     * of the side.
     */
    public float cornerRatio = 0.3f;
    /**
     * When positive, every corner line is this many pixels long and proportional sizing is
     * skipped; -1 turns it off.
     */
    public int fixedLength = -1;
    public final Paint paint;

    public final void drawCorner(Canvas canvas, Point2 point, Point2 p1, Point2 p2) {
        canvas.drawLine(point.x, point.y, p1.x, p1.y, paint);
        canvas.drawLine(point.x, point.y, p2.x, p2.y, paint);
    }

    @Override
    public Paint createPaint() {
        return paint;
    }

    @Override
    public void draw(Quadrilateral quadrilateral, Canvas canvas) {
        // Upper bound on the shared length, one eighth of the larger canvas side: 1080x1920 gives
        // max(135, 240) = 240; integer division happens before the float conversion.
        float max = Math.max(canvas.getWidth() / 8, canvas.getHeight() / 8);

        // Edges run a-b, a-c, c-d and b-d, so corner a joins b and c, and corner d joins b and c.
        Point2 bToA = quadrilateral.b.minus(quadrilateral.a).times(cornerRatio);
        Point2 cToA = quadrilateral.c.minus(quadrilateral.a).times(cornerRatio);
        Point2 dToC = quadrilateral.d.minus(quadrilateral.c).times(cornerRatio);
        Point2 dToB = quadrilateral.d.minus(quadrilateral.b).times(cornerRatio);

        Point2 bWithLength_a;
        Point2 cWithLength_a;
        Point2 dWithLength_b;
        Point2 dWithLength_c;

        if (this.fixedLength > 0) {
            bWithLength_a = bToA.withLength((float) this.fixedLength);
            cWithLength_a = cToA.withLength((float) this.fixedLength);
            dWithLength_b = dToB.withLength((float) this.fixedLength);
            dWithLength_c = dToC.withLength((float) this.fixedLength);
        } else {
            // All four lines take the shortest scaled edge, capped by max, so the brackets match
            // in size; scaled edges 60, 90, 75 and 80 with max 240 give 60.
            float shortest = Math.min(bToA.length(), cToA.length());
            float shortest2 = Math.min(shortest, dToC.length());
            float shortest3 = Math.min(Math.min(shortest2, dToB.length()), max);
            bWithLength_a = bToA.scaledToLength(shortest3);
            cWithLength_a = cToA.scaledToLength(shortest3);
            dWithLength_b = dToB.scaledToLength(shortest3);
            dWithLength_c = dToC.scaledToLength(shortest3);
        }

        paint.setColor(quadrilateral.e);

        drawCorner(canvas, quadrilateral.a, quadrilateral.a.plus(bWithLength_a), quadrilateral.a.plus(cWithLength_a));
        // Each vector points away from a, c or b, so at b, c and d the matching vectors are
        // subtracted to point back along the side.
        drawCorner(canvas, quadrilateral.b, quadrilateral.b.minus(bWithLength_a), quadrilateral.b.plus(dWithLength_b));
        drawCorner(canvas, quadrilateral.c, quadrilateral.c.minus(cWithLength_a), quadrilateral.c.plus(dWithLength_c));
        drawCorner(canvas, quadrilateral.d, quadrilateral.d.minus(dWithLength_b), quadrilateral.d.minus(dWithLength_c));
    }

    public QuadOverlay(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint;
        // Stroke width is densityDpi divided by 50, rounded up: 420 dpi gives (420 + 49) / 50 = 9
        // pixels.
        paint.setStrokeWidth((float) ((context.getResources().getDisplayMetrics().densityDpi + 49) / 50));
        this.paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        this.paint.setStyle(android.graphics.Paint.Style.STROKE);
    }
}
