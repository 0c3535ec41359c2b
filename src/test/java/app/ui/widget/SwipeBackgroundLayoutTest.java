package app.ui.widget;

import static org.junit.Assert.assertSame;

import android.view.View;
import net.dorlevan.VTCommonActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.layout.AbsolutePositionLayout;

/** The swipe layout: a movement view over a left and a right background. */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackgroundLayoutTest {

  @Test
  public void drawsTheMovementViewOverItsBackgrounds() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    SwipeBackgroundLayout layout = new SwipeBackgroundLayout(activity, null);
    for (int i = 0; i < 3; i++) {
      layout.addView(new AbsolutePositionLayout(activity));
    }
    int spec = View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY);
    layout.measure(spec, spec);

    assertSame(layout.movementView, layout.getChildAt(layout.getChildDrawingOrder(3, 2)));
  }
}
