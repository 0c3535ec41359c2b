package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.LinearLayout;
import app.model5.Node;
import java.util.Collections;
import java.util.HashMap;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen area (ViewContainer): the components added to it show in its layout, and clearing it empties both. */
@RunWith(RobolectricTestRunner.class)
public class ViewContainerTest {

  private static CheckboxComponent checkbox(VTCommonActivity activity) {
    // Built the way ScreenRenderer.createComponent builds a check box
    CheckboxComponent checkbox = new CheckboxComponent(activity);
    checkbox.styleContext = null;
    checkbox.setConfiguration(new ConfigurationVisualComponentVTCheckbox(
        new Node("box", new HashMap<>(), "box", Collections.emptyList(), Collections.emptyList())));
    checkbox.setParent(null);
    checkbox.extraText = "area";
    checkbox.setScreenContext(null);
    checkbox.finishSetup();
    return checkbox;
  }

  @Test
  public void addedComponentsShowInTheAreaUntilItIsCleared() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // An area as ScreenRenderer.buildAreas makes it
    ViewContainer area = new ViewContainer();
    area.container = new LinearLayout(activity);
    area.title = "area";
    CheckboxComponent first = checkbox(activity);
    CheckboxComponent second = checkbox(activity);

    area.addChild(first);
    area.addChild(second);
    assertEquals(2, area.getChildCount());
    assertSame(area, second.parent);
    assertSame(first.getView(), area.container.getChildAt(0));
    assertSame(second.getView(), area.container.getChildAt(1));

    area.clearChildren();
    assertEquals(0, area.getChildCount());
    assertEquals(0, area.container.getChildCount());
  }
}
