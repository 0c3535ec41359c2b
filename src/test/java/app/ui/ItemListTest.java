package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.config8.ConfigScope;
import app.database.DeviceInfoCollector;
import app.model5.Node;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The horizontal strip (ItemList): one tappable image and its text a configured item, side by side in its scroll view. */
@RunWith(RobolectricTestRunner.class)
public class ItemListTest {

  @Before
  public void engine() {
    // The images are looked up through the engine, which reads the device info (as ActionRouterTest sets it up)
    ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
    ConfigurationEngine.getInstance().scope = new ConfigScope(RuntimeEnvironment.getApplication().getCacheDir());
  }

  @After
  public void tearDown() {
    ConfigurationEngine.clearInstance();
    ServiceLocator.eventBus = null;
  }

  @Test
  public void everyItemBecomesATappableImageInOneRow() {
    // Every item attribute reads the hidden key "": the value is the image name, text and text colour at once
    HashMap<String, String> attributes = new HashMap<>();
    attributes.put("", "red");
    Node item = new Node("item", attributes, "VTListItem", Collections.emptyList(), Collections.emptyList());
    Node list = new Node("strip", new HashMap<>(), "strip", List.of(item, item, item), Collections.emptyList());
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Built the way ScreenRenderer.createComponent builds a list of this style
    ItemList strip = new ItemList(activity);
    strip.styleContext = null;
    strip.setConfiguration(new ConfigurationVisualComponentVTList(list));
    strip.setParent(null);
    strip.extraText = "screen";
    strip.setScreenContext(null);
    strip.finishSetup();

    ViewGroup scroll = (ViewGroup) strip.getView();
    assertEquals(1, scroll.getChildCount());
    ViewGroup row = (ViewGroup) scroll.getChildAt(0);
    assertEquals(6, row.getChildCount());
    for (int i = 0; i < 6; i += 2) {
      assertTrue(row.getChildAt(i) instanceof ImageView);
      assertTrue(row.getChildAt(i).hasOnClickListeners());
      // Each image is followed by its item's text
      assertEquals("red", ((TextView) row.getChildAt(i + 1)).getText().toString());
    }
  }
}
