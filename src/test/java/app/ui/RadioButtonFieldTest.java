package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import app.model5.Node;
import java.util.Collections;
import java.util.HashMap;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Configured radio buttons without a group key: checking one unchecks the others beside it. */
@RunWith(RobolectricTestRunner.class)
public class RadioButtonFieldTest {

  private static RadioButtonField radio(VTCommonActivity activity, String name) {
    // Built the way ScreenRenderer.createComponent builds a radio button
    RadioButtonField radio = new RadioButtonField(activity);
    radio.styleContext = null;
    radio.setConfiguration(new ConfigurationVisualComponentVTRadioButton(
        new Node(name, new HashMap<>(), name, Collections.emptyList(), Collections.emptyList())));
    radio.extraText = "screen";
    radio.setParent(null);
    radio.setScreenContext(null);
    radio.finishSetup();
    return radio;
  }

  @Test
  public void checkingOneUnchecksItsNeighbour() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    RadioButtonField first = radio(activity, "first");
    RadioButtonField second = radio(activity, "second");
    LinearLayout row = new LinearLayout(activity);
    row.addView(first.getView());
    row.addView(second.getView());

    first.getView().performClick();
    assertTrue(first.radioButton.isChecked());
    second.getView().performClick();
    assertTrue(second.radioButton.isChecked());
    assertFalse(first.radioButton.isChecked());
  }
}
