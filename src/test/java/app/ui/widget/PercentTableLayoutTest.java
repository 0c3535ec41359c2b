package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.view.View;
import app.ui2.AppController;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import net.dorlevan.VTCommonActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.layout.AbsolutePositionLayout;

/** The table of a static table or data grid (StaticTableComponent, DataGridRenderer): its size and background image. */
@RunWith(RobolectricTestRunner.class)
public class PercentTableLayoutTest {
  private static final int WIDTH = View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY);
  private static final int HEIGHT = View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY);

  @Test
  public void tableOfAbsolutePanelsWithoutAWidthTakesItsRowsWidth() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Built as StaticTableComponent builds a one-cell table whose cell is an absolutely positioned panel
    AbsolutePositionLayout cell = new AbsolutePositionLayout(activity);
    cell.setComponentInnerAlignment("");
    cell.setComponentVerticalAlignment("");
    PercentRow row = new PercentRow(activity);
    row.setContainsAbsolutePositionChildren(true);
    row.addView(cell);
    PercentTableLayout table = new PercentTableLayout(activity);
    table.setCols(1);
    table.setContainsAbsolutePositionChildren(true);
    table.addView(row);

    table.measure(WIDTH, HEIGHT);
    assertEquals(80, table.getMeasuredWidth());
  }

  @Test
  public void leavesOutBothMarginsFromItsWidth() {
    PercentTableLayout table = new PercentTableLayout(Robolectric.buildActivity(VTCommonActivity.class).get());
    table.setMargins(5, 0, 10, 0);

    table.measure(WIDTH, HEIGHT);
    assertEquals(65, table.getMeasuredWidth());
  }

  @Test
  public void keepsItsBackgroundImageWhenMeasuredAgain() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Stored as a resource update stores images (ResponseParser)
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(50, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    AppController.getInstance().helper.store("backdrop", new ByteArrayInputStream(png.toByteArray()), "");
    PercentTableLayout table = new PercentTableLayout(activity);
    table.setComponentBackgroundDrawable("backdrop");

    table.measure(WIDTH, HEIGHT);
    assertNotNull(table.getBackground());
    table.forceLayout();
    table.measure(WIDTH, HEIGHT);
    assertNotNull(table.getBackground());
  }
}
