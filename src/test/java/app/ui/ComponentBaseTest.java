package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.model5.Node;
import java.util.Collections;
import java.util.HashMap;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ComponentBase contract every configured component shares: the state events show, hide and toggle its view. */
@RunWith(RobolectricTestRunner.class)
public class ComponentBaseTest {

  @Test
  public void stateEventsShowHideAndToggleTheView() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Built the way ScreenRenderer.createComponent builds a check box, with the empty settings the hidden keys give
    CheckboxComponent component = new CheckboxComponent(activity);
    component.styleContext = null;
    component.setConfiguration(new ConfigurationVisualComponentVTCheckbox(
        new Node("box", new HashMap<>(), "box", Collections.emptyList(), Collections.emptyList())));
    component.extraText = "screen";
    component.setParent(null);
    component.setScreenContext(null);
    component.finishSetup();
    View view = component.getView();
    assertEquals(View.VISIBLE, view.getVisibility());

    assertTrue(component.dispatchAccessibilityEvent(StateHolder.PRESSED.code));
    assertEquals(View.GONE, view.getVisibility());
    assertTrue(component.dispatchAccessibilityEvent(StateHolder.SELECTED.code));
    assertEquals(View.VISIBLE, view.getVisibility());
    // The focused state toggles what the last state event left
    assertTrue(component.dispatchAccessibilityEvent(StateHolder.FOCUSED.code));
    assertEquals(View.GONE, view.getVisibility());
    assertTrue(component.dispatchAccessibilityEvent(StateHolder.FOCUSED.code));
    assertEquals(View.VISIBLE, view.getVisibility());

    assertFalse(component.dispatchAccessibilityEvent("no such event"));
    assertEquals(View.VISIBLE, view.getVisibility());
  }
}
