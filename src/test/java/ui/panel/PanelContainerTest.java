package ui.panel;

import static org.junit.Assert.assertEquals;

import app.core2.FaceCaptureView;
import app.model5.Node;
import app.ui2.AppController;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.layout.AbsolutePositionLayout;

/** The configured panel. */
@RunWith(RobolectricTestRunner.class)
public class PanelContainerTest {

  /** A resize-mode panel applied again keeps one soft-input listener with the controller. */
  @Test
  public void softInputSetUpAgainReplacesItsListener() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // The soft-input key and its resize value are hidden strings, which the decoders here give empty
    Map<String, String> attributes = new HashMap<>();
    attributes.put("", "");
    PanelContainer panel = new PanelContainer(activity);
    panel.setConfiguration(new ConfigurationVisualComponentVTPanel(
        new Node("panel", attributes, "panel", Collections.emptyList(), Collections.emptyList())));
    panel.setContentView(new AbsolutePositionLayout(activity));
    panel.setupSoftInput();
    panel.setupSoftInput();

    int listeners = 0;
    for (Object task : AppController.getInstance().pendingTasks) {
      if (task instanceof FaceCaptureView && ((FaceCaptureView) task).panel == panel) {
        listeners++;
      }
    }
    assertEquals(1, listeners);
  }
}
