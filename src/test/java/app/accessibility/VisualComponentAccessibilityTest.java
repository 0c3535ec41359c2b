package app.accessibility;

import static org.junit.Assert.assertEquals;

import android.view.View;
import app.accessibility.tree.AccessibilityInfo;
import app.model5.Node;
import app.ui.CheckboxComponent;
import app.ui.DataGridRenderer;
import java.util.Collections;
import java.util.HashMap;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGrid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A data grid's accessibility: the importance its configuration gives. */
@RunWith(RobolectricTestRunner.class)
public class VisualComponentAccessibilityTest {

  @Test
  public void gridWithRowsKeepsTheImportanceItsConfigurationGives() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // The accessibility keys are hidden strings, so the configured "not important" stands under the empty name
    HashMap<String, String> attributes = new HashMap<>();
    attributes.put("", "false");
    DataGridRenderer grid = new DataGridRenderer(activity);
    grid.setConfiguration(new ConfigurationVisualComponentVTDataGrid(
        new Node("grid", attributes, "grid", Collections.emptyList(), Collections.emptyList())));
    CheckboxComponent row = new CheckboxComponent(activity);
    row.setConfiguration(new ConfigurationVisualComponentVTCheckbox(
        new Node("box", new HashMap<>(), "box", Collections.emptyList(), Collections.emptyList())));
    row.finishSetup();
    grid.children.add(row);
    AccessibilityInfo info = new AccessibilityInfo(grid);

    new VisualComponentAccessibility(info).hideSiblings();
    assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, info.importance);
  }
}
