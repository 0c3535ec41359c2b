package app.ui.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import net.dorlevan.VTCommonActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.layout.AbsolutePositionLayout;

/** The table of a static table or data grid (StaticTableComponent, DataGridRenderer): its size. */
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
}
