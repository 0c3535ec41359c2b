package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import app.model5.Node;
import java.util.Collections;
import java.util.HashMap;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The configured check box: the check, uncheck, toggle and action events set its box. */
@RunWith(RobolectricTestRunner.class)
public class CheckboxComponentTest {

  @Test
  public void checkUncheckToggleAndActionEventsSetTheBox() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Built the way ScreenRenderer.createComponent builds a check box
    CheckboxComponent checkbox = new CheckboxComponent(activity);
    checkbox.styleContext = null;
    checkbox.setConfiguration(new ConfigurationVisualComponentVTCheckbox(
        new Node("box", new HashMap<>(), "box", Collections.emptyList(), Collections.emptyList())));
    checkbox.extraText = "screen";
    checkbox.setParent(null);
    checkbox.setScreenContext(null);
    checkbox.finishSetup();
    CompoundButton box = (CompoundButton) checkbox.getView();
    assertFalse(box.isChecked());

    assertTrue(checkbox.dispatchAccessibilityEvent(StateHolder.CHECK.code));
    assertTrue(box.isChecked());
    assertTrue(checkbox.dispatchAccessibilityEvent(StateHolder.UNCHECK.code));
    assertFalse(box.isChecked());
    assertTrue(checkbox.dispatchAccessibilityEvent(StateHolder.TOGGLE.code));
    assertTrue(box.isChecked());
    // The action taps the box
    assertTrue(checkbox.dispatchAccessibilityEvent(StateHolder.ACTION.code));
    assertFalse(box.isChecked());
  }
}
