package app.ui.widget;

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

/** The pull-to-refresh wrapper of a panel (PanelContainer.setupWrapper): it draws the panel's background image. */
@RunWith(RobolectricTestRunner.class)
public class PanelWrapperTest {

  @Test
  public void keepsItsBackgroundImageWhenMeasuredAgain() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Stored as a resource update stores images (ResponseParser)
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(50, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    AppController.getInstance().helper.store("backdrop", new ByteArrayInputStream(png.toByteArray()), "");
    // Built as PanelContainer.setupWrapper builds it, the background as ComponentBase.applyBackgroundDrawable hands it on
    AbsolutePositionLayout content = new AbsolutePositionLayout(activity);
    content.setComponentInnerAlignment("");
    content.setComponentVerticalAlignment("");
    PanelWrapper wrapper = new PanelWrapper(activity);
    wrapper.setPanelView(content);
    wrapper.setComponentBackgroundDrawable("backdrop");

    int width = View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY);
    int height = View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY);
    wrapper.measure(width, height);
    assertNotNull(wrapper.getBackground());
    wrapper.forceLayout();
    wrapper.measure(width, height);
    assertNotNull(wrapper.getBackground());
  }
}
