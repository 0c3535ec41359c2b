package app.widget2;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import app.model5.Node;
import app.ui2.AppController;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTImage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The configured image: with no width or height configured it takes the size of the stored image its
 * source names, and draws that image.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageWidgetPresenterTest {

  @Test
  public void showsTheStoredImageItsSourceNames() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Stored as a resource update stores images (ResponseParser): under the lower-case name
    Bitmap logo = Bitmap.createBitmap(30, 12, Bitmap.Config.ARGB_8888);
    logo.eraseColor(Color.GREEN);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    logo.compress(Bitmap.CompressFormat.PNG, 100, png);
    AppController.getInstance().helper.store("logo", new ByteArrayInputStream(png.toByteArray()), "");

    // Built the way ScreenRenderer.createComponent builds an image
    ImageWidgetPresenter image = new ImageWidgetPresenter(activity);
    image.styleContext = null;
    image.setConfiguration(new ConfigurationVisualComponentVTImage(
        new Node("image", new HashMap<>(), "image", Collections.emptyList(), Collections.emptyList())));
    image.setParent(null);
    image.extraText = "screen";
    image.setScreenContext(null);
    image.finishSetup();

    // setUpView hands the view the source its attribute names; that key is hidden here, and any value
    // under "" also reaches the visibility condition, which the hidden operators send into endless
    // recursion, so the source is handed on as setUpView does
    BitmapView view = (BitmapView) image.getView();
    view.setSource("logo");
    view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
    assertEquals(30, view.getMeasuredWidth());
    assertEquals(12, view.getMeasuredHeight());

    view.layout(0, 0, 30, 12);
    List<Bitmap> drawn = new ArrayList<>();
    view.draw(new Canvas(Bitmap.createBitmap(30, 12, Bitmap.Config.ARGB_8888)) {
      @Override
      public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
        drawn.add(bitmap);
      }
    });
    assertEquals(1, drawn.size());
    assertEquals(30, drawn.get(0).getWidth());
    assertEquals(12, drawn.get(0).getHeight());
  }
}
