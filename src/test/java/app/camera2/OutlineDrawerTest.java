package app.camera2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.orientation.ScanMode;
import com.microblink.blinkid.geometry.Quadrilateral;
import geometry.Point2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import orientation.OrientationHolder;

@RunWith(RobolectricTestRunner.class)
public class OutlineDrawerTest {

  @Test
  public void outlineIsDrawnWhileTheOrientationIsStillUnknown() {
    List<RectF> drawn = new ArrayList<>();
    Canvas canvas = new Canvas() {
      @Override public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
        drawn.add(rect);
      }
    };
    Quadrilateral quad = new Quadrilateral(new Point2(10, 20), new Point2(90, 20), new Point2(10, 80), new Point2(90, 80));
    Context context = RuntimeEnvironment.getApplication();
    new OutlineDrawer(new OrientationHolder(ScanMode.PORTRAIT), context).draw(quad, canvas);
    // as at startup when the host screen orientation is none of the four named ones
    new OutlineDrawer(new OrientationHolder(ScanMode.UNKNOWN), context).draw(quad, canvas);
    assertEquals(drawn.get(0), drawn.get(1));
  }
}
