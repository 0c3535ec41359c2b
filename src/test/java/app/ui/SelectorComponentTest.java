package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import app.model5.Node;
import app.ui.widget.SelectorView;
import java.util.Collections;
import java.util.HashMap;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTSelector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picker: with no items to offer it shows one placeholder entry and takes every touch without acting on it. */
@RunWith(RobolectricTestRunner.class)
public class SelectorComponentTest {

  @Test
  public void pickerWithoutItemsShowsOnePlaceholderThatIgnoresTouches() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Built the way ScreenRenderer.createComponent builds a picker
    SelectorComponent picker = new SelectorComponent(activity);
    picker.styleContext = null;
    picker.setConfiguration(new ConfigurationVisualComponentVTSelector(
        new Node("picker", new HashMap<>(), "picker", Collections.emptyList(), Collections.emptyList())));
    picker.setParent(null);
    picker.extraText = "screen";
    picker.setScreenContext(null);
    picker.finishSetup();

    SelectorView view = (SelectorView) picker.getView();
    assertEquals(1, view.getSelectorItems().size());
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
    assertTrue(view.dispatchTouchEvent(down));
    assertEquals(1, view.getSelectorItems().size());
  }
}
