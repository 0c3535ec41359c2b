package app.ui;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.model5.Node;
import app.ui.widget.CarouselView;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The carousel: built, it shows its gallery; once the gallery has its size
 * it loads the items in the background (LoadItemsTask). Each item is kept when its condition holds, read
 * under a hidden key (""), so the condition is the item's own value, on which the expression parser,
 * its operator tokens hidden too, never ends: the loading stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class CarouselComponentTest {

  @After
  public void tearDown() {
    CarouselComponent.clearAll();
  }

  @Test
  public void itemLoadingStopsOnTheConditionUnderTheHiddenKey() {
    HashMap<String, String> attributes = new HashMap<>();
    attributes.put("", "card.png");
    Node item = new Node("item", attributes, "VTListItem", Collections.emptyList(), Collections.emptyList());
    Node list = new Node("gallery", new HashMap<>(), "gallery", List.of(item), Collections.emptyList());
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Built the way ScreenRenderer.createComponent builds a gallery
    CarouselComponent carousel = new CarouselComponent(activity);
    carousel.styleContext = null;
    carousel.setConfiguration(new ConfigurationVisualComponentVTList(list));
    carousel.setParent(null);
    carousel.extraText = "screen";
    carousel.setScreenContext(null);
    carousel.finishSetup();

    assertTrue(carousel.getView() instanceof CarouselView);
    assertThrows(StackOverflowError.class, () -> carousel.new LoadItemsTask().buildItems());
  }
}
