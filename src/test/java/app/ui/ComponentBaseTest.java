package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.bridge2.NamedEntity;
import app.bridge4.ScreenRegistry;
import app.model5.Node;
import app.session2.CachedSession;
import java.util.Collections;
import java.util.HashMap;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.panel.PanelContainer;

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

  @Test
  public void releasedPanelLeavesTheRegistryUnderItsScopeKey() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // A panel on a screen whose session is cached: the registry key is the session's key, "_" and the name
    CachedSession session = new CachedSession(null, "screen", null);
    CachedSession.addToCache(session);
    PanelContainer panel = new PanelContainer(activity);
    panel.text = "panel";
    panel.scope = new NamedEntity() {
      public String getName() { return session.getKey(); }
      public String getContext() { return null; }
      public boolean isEnabled() { return false; }
      public boolean isReady() { return false; }
    };
    try {
      panel.registerComponent();
      assertSame(panel, ScreenRegistry.instance.get(panel.scope, "panel"));
      panel.release();
      assertFalse(ScreenRegistry.instance.screens.containsValue(panel));
    } finally {
      ScreenRegistry.instance.screens.clear();
      CachedSession.activeInstances.remove(session.getKey());
      CachedSession.cachedInstances.remove(session.getKey());
      CachedSession.recentKeys.remove(session.getKey());
    }
  }
}
