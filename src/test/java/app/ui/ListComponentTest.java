package app.ui;

import static org.junit.Assert.assertThrows;

import app.model5.Node;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The dropdown (ListComponent) fills its spinner from its items, each kept when its condition holds. The
 * condition is read under a hidden key (""), so it is the item's own value, and the expression parser,
 * whose operator tokens are hidden too, never ends on it: the build stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class ListComponentTest {

  @Test
  public void itemConditionUnderTheHiddenKeyStopsTheBuild() {
    HashMap<String, String> attributes = new HashMap<>();
    attributes.put("", "Savings");
    Node item = new Node("item", attributes, "VTListItem", Collections.emptyList(), Collections.emptyList());
    Node list = new Node("select", new HashMap<>(), "select", List.of(item), Collections.emptyList());
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Built the way ScreenRenderer.createComponent builds a select field
    ListComponent select = new ListComponent(activity);
    select.setStyleContext(null);
    select.setConfiguration(new ConfigurationVisualComponentVTList(list));
    select.setParent(null);
    select.extraText = "screen";
    select.setScreenContext(null);
    assertThrows(StackOverflowError.class, select::finishSetup);
  }
}
