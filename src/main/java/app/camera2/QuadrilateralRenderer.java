/*
 * Contract for drawing a Quadrilateral onto a Canvas, where the renderer supplies its own Paint.
 */
package app.camera2;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.microblink.blinkid.geometry.Quadrilateral;

public interface QuadrilateralRenderer {

    Paint createPaint();

    void draw(Quadrilateral quadrilateral, Canvas canvas);
}
