package app.config4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
