package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.model5.Node;
import app.ui.widget.AutoFitTextView;
import app.ui.widget.ViewStyleB;
import java.util.Collections;
import java.util.HashMap;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The styled label: the set-text event puts the text after its prefix (hidden, so empty here) on the label. */
@RunWith(RobolectricTestRunner.class)
public class TextRowViewTest {

  @Test
  public void setTextEventPutsItsTextOnTheLabel() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // A label reads its parent panel's settings
    ViewContainer panel = new ViewContainer();
    panel.setConfiguration(new ConfigurationVisualComponentVTPanel(
        new Node("panel", new HashMap<>(), "panel", Collections.emptyList(), Collections.emptyList())));
    AutoFitTextView text = new AutoFitTextView(activity);
    // Built the way ScreenRenderer.createComponent builds a text
    TextRowView label = new TextRowView(activity, text, new ViewStyleB(activity));
    label.setStyleContext(null);
    label.setConfiguration(ConfigurationVisualComponentVTText.buildComponent(new HashMap<>()));
    label.setParent(panel);
    label.extraText = "screen";
    label.setScreenContext(null);
    label.finishSetup();

    assertTrue(label.dispatchAccessibilityEvent("Balance 12.50"));
    assertEquals("Balance 12.50", ((TextView) text).getText().toString());
  }
}
