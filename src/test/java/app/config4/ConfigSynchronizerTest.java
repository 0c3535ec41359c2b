package app.config4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.database.DeviceInfoCollector;
import app.ui2.AppController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import model.ViewData;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import provider.ConfigurationProvider;

/** A received configuration of the same version adds to the current one; another version replaces it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigSynchronizerTest {

  private static PropertyMap map(String label, String key, String value) {
    PropertyMap map = new PropertyMap();
    map.label = label;
    map.values.put(key, value);
    return map;
  }

  @Test
  public void mergeAddsToTheSameVersionAndReplacesAnother() {
    ConfigSynchronizer synchronizer = new ConfigSynchronizer();
    try {
      synchronizer.merge(map("V1", "a", "1"));
      fail("merged without a current configuration");
    } catch (RuntimeException expected) {
    }

    PropertyMap current = map("V1", "a", "1");
    synchronizer.setCurrent(current);
    synchronizer.merge(map("v1", "b", "2"));
    assertSame(current, synchronizer.current);
    assertEquals("1", current.getValue("a"));
    assertEquals("2", current.getValue("b"));

    PropertyMap next = map("V2", "c", "3");
    synchronizer.merge(next);
    assertSame(next, synchronizer.current);
  }

  /** A configuration that does not read falls back to the default screen, the current one kept. */
  @Test
  public void unreadableConfigurationResolvesTheDefaultScreen() {
    ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
    ServiceLocator.appRegistry = AppController.getInstance();
    ConfigurationProvider provider = new ConfigurationProvider() {
      @Override public ConfigurationParameter getParameter(String name) { return null; }
      @Override public Map<String, String> getValues() { return new HashMap<>(); }
      @Override public ConfigurationView getView(String name) {
        return new ConfigurationView(new ViewData("home", "", "", new ArrayList<>(List.of("top"))));
      }
      @Override public Object findAreaValue(String viewId, String area, String value) { return null; }
    };
    ConfigSynchronizer synchronizer = new ConfigSynchronizer();
    PropertyMap current = map("V1", "a", "1");
    synchronizer.setCurrent(current);

    PropertyMap resolved = synchronizer.resolve(provider, null, null);
    assertEquals("", resolved.getValue("top"));
    assertSame(current, synchronizer.current);
    ConfigurationEngine.clearInstance();
    ServiceLocator.eventBus = null;
  }
}
