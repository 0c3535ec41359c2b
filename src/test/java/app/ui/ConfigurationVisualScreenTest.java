package app.ui;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.model5.Node;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The custom-view host, as ScreenRenderer.createComponent builds it for a type with a registered view
 * factory: it styles its frame before asking the factory for the view, and the border style's default
 * colour is a hidden string (""), which Color.parseColor refuses, so the factory is never asked.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationVisualScreenTest {

  @Test
  public void hostStopsAtTheHiddenBorderColourBeforeItsView() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    List<View> created = new ArrayList<>();
    ConfigurationVisualScreen custom = new ConfigurationVisualScreen(activity, (context, host) -> {
      View view = new View(activity);
      created.add(view);
      return view;
    });
    custom.styleContext = null;
    custom.setConfiguration(new ConfigurationVisualComponent(
        new Node("calendar", new HashMap<>(), "calendar", Collections.emptyList(), Collections.emptyList())));
    custom.setParent(null);
    custom.extraText = "screen";
    custom.setScreenContext(null);

    assertThrows(StringIndexOutOfBoundsException.class, custom::finishSetup);
    assertTrue(created.isEmpty());
  }
}
