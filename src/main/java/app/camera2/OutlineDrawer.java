/*
 * Draws a detected quadrilateral as a white rounded-rectangle outline. draw first rebuilds the
 * corners for the orientation held by the OrientationHolder, then sorts them by angle around their
 * centroid. It picks as first corner the one with the smallest lengthSquared and strokes an
 * axis-aligned rounded rectangle between that corner and the one opposite it. The stroke Paint is
 * built once in the constructor and shared through createPaint.
 */
package app.camera2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.microblink.blinkid.geometry.Quadrilateral;

import geometry.Point2;
import orientation.OrientationHolder;
import diagnostics.Checks;

public final class OutlineDrawer implements QuadrilateralRenderer {

    /**
     * Single Paint used for every draw. createPaint hands out this same instance, so changes made
     * by callers affect later outlines.
     */
    public final Paint paint;
    public final OrientationHolder orientation;

    public OutlineDrawer(OrientationHolder orientationHolder, Context context) {
        orientation = orientationHolder;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Integer division rounds up to a whole pixel: 480 dpi gives (480 + 49) / 50 = 10, and 420
        // dpi gives 469 / 50 = 9.
        paint.setStrokeWidth((context.getResources().getDisplayMetrics().densityDpi + 49) / 50);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * While orientation.current is none of the four named orientations (UNKNOWN, for example at
     * startup), the quadrilateral is drawn with its corners as given.
     */
    @Override
    public void draw(Quadrilateral quadrilateral, Canvas canvas) {
        Quadrilateral orientedQuad;
        // Rebuild the corners according to the current orientation
        switch (orientation.current) {
            // Keeps a and b and rebuilds c and d by adding to each the vector toward its partner
            // (c toward a, d toward b), scaled by the factor passed to times. The other three
            // cases do the same on a different pair of corners.
            case PORTRAIT: {
                Point2 diff = quadrilateral.a.minus(quadrilateral.c);
                Point2 newC = quadrilateral.c.plus(diff.times(0.0F));
                Point2 diff2 = quadrilateral.b.minus(quadrilateral.d);
                Point2 newD = quadrilateral.d.plus(diff2.times(0.0F));
                orientedQuad = new Quadrilateral(quadrilateral.a, quadrilateral.b, newC, newD);
                break;
            }
            case PORTRAIT_UPSIDE: {
                Point2 diff = quadrilateral.c.minus(quadrilateral.a);
                Point2 newA = quadrilateral.a.plus(diff.times(0.0F));
                Point2 diff2 = quadrilateral.d.minus(quadrilateral.b);
                Point2 newB = quadrilateral.b.plus(diff2.times(0.0F));
                orientedQuad = new Quadrilateral(newA, newB, quadrilateral.c, quadrilateral.d);
                break;
            }
            case LANDSCAPE_RIGHT: {
                Point2 diff = quadrilateral.b.minus(quadrilateral.a);
                Point2 newA = quadrilateral.a.plus(diff.times(0.0F));
                Point2 diff2 = quadrilateral.d.minus(quadrilateral.c);
                Point2 newC = quadrilateral.c.plus(diff2.times(0.0F));
                orientedQuad = new Quadrilateral(newA, quadrilateral.b, newC, quadrilateral.d);
                break;
            }
            case LANDSCAPE_LEFT: {
                Point2 diff = quadrilateral.a.minus(quadrilateral.b);
                Point2 newB = quadrilateral.b.plus(diff.times(0.0F));
                Point2 diff2 = quadrilateral.c.minus(quadrilateral.d);
                Point2 newD = quadrilateral.d.plus(diff2.times(0.0F));
                orientedQuad = new Quadrilateral(quadrilateral.a, newB, quadrilateral.c, newD);
                break;
            }
            // Checks.error receives the holder and a message. There is no break, so if it returns,
            // control falls into default.
            case UNKNOWN:
                Checks.error(orientation, "Illegal orientation set as current orientation!");
            default:
                orientedQuad = quadrilateral;
                break;
        }

        Point2[] points = new Point2[]{orientedQuad.a, orientedQuad.b, orientedQuad.c, orientedQuad.d};
        // Centroid of the four corners, the reference point for the angles below. 0x4 is promoted
        // to float, so this is not integer division.
        float centerX = (points[0].x + points[1].x + points[2].x + points[3].x) / 0x4;
        float centerY = (points[0].y + points[1].y + points[2].y + points[3].y) / 0x4;

        double[] angles = new double[4];
        int[] cornerOrder = new int[4];

        for (int i = 0; i < angles.length; ++i) {
            Point2 currentPoint = points[i];
            // atan2 gives angles from -pi to pi. Because y grows downward on a canvas, a rising
            // angle goes clockwise on screen.
            angles[i] = Math.atan2(currentPoint.y - centerY, currentPoint.x - centerX);
            cornerOrder[i] = i;
        }

        // Sort the corner indices by their angle around the center
        for (int i = 0; i < angles.length; ++i) {
            // This is an exchange sort over four entries. cornerOrder is swapped in step with
            // angles, so it ends up holding corner indices in ascending angle order.
            for (int j = i + 1; j < angles.length; ++j) {
                if (angles[i] > angles[j]) {
                    double swap = angles[i];
                    angles[i] = angles[j];
                    angles[j] = swap;
                    int swapI = cornerOrder[i];
                    cornerOrder[i] = cornerOrder[j];
                    cornerOrder[j] = swapI;
                }
            }
        }

        // Scans the corners in angle order for the one with the smallest lengthSquared. The strict
        // comparison keeps the earliest corner on a tie.
        float nearest = Float.MAX_VALUE;
        int index = 0x0;

        for (int i = 0x0; i < 0x4; ++i) {
            float distanceSquared = points[cornerOrder[i]].lengthSquared();
            if (distanceSquared < nearest) {
                nearest = distanceSquared;
                index = i;
            }
        }

        // From the chosen position, a is that corner, b the one before it in angle order, c the
        // one after it, and d the diagonal opposite; % 4 wraps past the end. With index 1: a =
        // cornerOrder[1], b = cornerOrder[0], c = cornerOrder[2], d = cornerOrder[3].
        Quadrilateral sortedQuadrilateral = new Quadrilateral(points[cornerOrder[index % 0x4]], points[cornerOrder[(index + 3) % 0x4]]
                , points[cornerOrder[(index + 1) % 0x4]], points[cornerOrder[(index + 2) % 0x4]]);

        // Only a and d are used. The rectangle's edges are axis-aligned through those two opposite
        // corners, with corner radius 30 on both axes, whatever the quadrilateral's tilt.
        canvas.drawRoundRect(new RectF(sortedQuadrilateral.a.x, sortedQuadrilateral.a.y, sortedQuadrilateral.d.x,
                sortedQuadrilateral.d.y), 30f, 30f, paint);
    }

    @Override
    public Paint createPaint() {
        return paint;
    }
}
