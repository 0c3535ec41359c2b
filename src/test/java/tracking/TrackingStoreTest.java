package tracking;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A tracking store's snapshot: the values stored under their keys, with a default for each key that has none. */
public class TrackingStoreTest {

  @Test
  public void storedValueWinsOverTheDefaultOfItsKey() {
    TrackingStore store = new TrackingStore();
    store.getDefaults().put("screen", "none");
    store.getDefaults().put("lang", "en");
    store.putString("screen", "login");

    assertEquals("login", store.snapshot().get("screen"));
    assertEquals("en", store.snapshot().get("lang"));
  }
}
