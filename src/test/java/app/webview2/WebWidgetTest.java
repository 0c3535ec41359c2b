package app.webview2;

import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web-page widget's JavaScript bridge: a page that takes over the back button gets the activity's back press
 * (the widget runs its clearing script in the page) until it hands the button back.
 */
@RunWith(RobolectricTestRunner.class)
public class WebWidgetTest {

  @After
  public void clear() {
    AppController.getInstance().cleanupTasks.clear();
  }

  @Test
  public void pageThatTakesTheBackButtonGetsTheBackPressUntilItHandsItBack() {
    // The flow host (not started: its layout's hidden name resolves to no resource here).
    VTFlowActivity host = Robolectric.buildActivity(VTFlowActivity.class).get();
    WebWidget widget = new WebWidget(host);

    // What the page's script calls through the interface bindScope adds
    widget.widgetBackButtonHandler(true);
    host.onBackPressed();
    // The clearing script's text is hidden (""); that it ran is what counts
    assertEquals("", shadowOf(widget.webView).getLastEvaluatedJavascript());
    assertTrue(AppController.getInstance().cleanupTasks.contains(widget));

    widget.widgetBackButtonHandler(false);
    assertFalse(AppController.getInstance().runCleanupTasks());
  }

  @Test
  public void widgetLeavingTheScreenHandsTheBackButtonBack() {
    VTFlowActivity host = Robolectric.buildActivity(VTFlowActivity.class).get();
    WebWidget widget = new WebWidget(host);
    widget.widgetBackButtonHandler(true);

    // What its container does to each child when the container is released
    widget.clearAccessibilityHandler();
    assertFalse(AppController.getInstance().cleanupTasks.contains(widget));
    assertFalse(AppController.getInstance().runCleanupTasks());
  }
}
