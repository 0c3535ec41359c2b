package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.config8.ConfigScope;
import app.database.DeviceInfoCollector;
import app.model5.Node;
import app.ui2.AppController;
import app.ui2.ConfigurationItemAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The vertical list (CameraSession, a list despite its name): its configured items become rows, and a
 * tapped row sends its action, here a mail action that opens the mail chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSessionTest {
  private Activity current;

  @Before
  public void routeActions() {
    // The action routing ActionRouterTest sets up: device info, the loaded configuration, the current activity
    ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
    ConfigurationEngine.getInstance().scope = new ConfigScope(RuntimeEnvironment.getApplication().getCacheDir());
    current = Robolectric.buildActivity(Activity.class).setup().get();
    AppController.getInstance().currentActivity = current;
  }

  @After
  public void tearDown() {
    AppController.getInstance().currentActivity = null;
    ConfigurationEngine.clearInstance();
    ServiceLocator.eventBus = null;
  }

  @Test
  public void tappedRowSendsItsAction() {
    // Every item attribute reads the hidden key "": the item's value stands in each of them
    HashMap<String, String> attributes = new HashMap<>();
    attributes.put("", "mailto:help@example.com?subject=Row");
    Node item = new Node("item", attributes, "VTListItem", Collections.emptyList(), Collections.emptyList());
    Node list = new Node("list", new HashMap<>(), "list", List.of(item, item), Collections.emptyList());
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Built the way ScreenRenderer.createComponent builds a list
    CameraSession session = new CameraSession(activity);
    session.styleContext = null;
    session.setConfiguration(new ConfigurationVisualComponentVTList(list));
    session.setParent(null);
    session.extraText = "screen";
    session.setScreenContext(null);
    session.finishSetup();

    ListView rows = (ListView) session.getView();
    assertEquals(2, rows.getAdapter().getCount());
    assertNull(shadowOf(current).getNextStartedActivity());

    rows.performItemClick(null, 1, 1);
    shadowOf(Looper.getMainLooper()).idle();

    Intent chooser = shadowOf(current).getNextStartedActivity();
    assertNotNull(chooser);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("Row", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(""));
  }

  /** A row of the list's dropdown shows the item's text at a size that can be read. */
  @Test
  public void dropdownRowTextCanBeRead() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    ConfigurationVisualItemVTList item = ConfigurationVisualItemVTList.buildItem(null);
    item.putAttribute("", "Row");
    TextView row = (TextView) new ConfigurationItemAdapter(activity, new ArrayList<>(List.of(item)))
        .getDropDownView(0, null, null);
    assertEquals("Row", row.getText().toString());
    assertTrue(row.getTextSize() > 0);
  }
}
