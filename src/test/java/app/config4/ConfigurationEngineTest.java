package app.config4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.config8.ConfigScope;
import app.database.DeviceInfoCollector;
import app.model.MessageEntry;
import app.session2.CachedSession;
import app.timer.PollTimer;
import app.ui2.AppController;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * The configuration engine's jobs that run without its store (CoreManager cannot be built here: its
 * preference key and database name are hidden, so empty): the device and message registers read by code,
 * the poll timer's tick, and the values it saves with an expiry date and deletes. The engine reads the device through
 * the registered device info, as LoadingScreen.initDependencies registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationEngineTest {

  private ConfigurationEngine engine;

  @Before
  public void setUp() {
    ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
    ConfigurationEngine.clearInstance();
    engine = ConfigurationEngine.getInstance();
  }

  @After
  public void tearDown() {
    engine.stopTimers();
    ConfigurationEngine.clearInstance();
    ServiceLocator.eventBus = null;
  }

  @Test
  public void registersReadTheDeviceAndTheQueuedMessages() {
    ShadowBuild.setManufacturer("Acme");
    ShadowBuild.setModel("Phone 7");
    ShadowBuild.setVersionRelease(" 15 ");

    assertEquals("Acme", engine.getItem(46));
    assertEquals("Phone 7", engine.getItem(47));
    assertEquals("15", engine.getItem(39));

    engine.addMessage(200, "queued");
    assertEquals("queued", engine.getItem(200));
    assertEquals("", engine.getItem(201));
  }

  @Test
  public void pollTickWithoutSessionTimeoutMarksTheSessionIdle() {
    AppController host = AppController.getInstance();
    host.sessionActive = true;
    engine.pollTimer = new PollTimer(2, 1000);
    engine.pollTimer.listener = engine;
    engine.pollTimer.start();

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertTrue(host.sessionActive);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertFalse(host.sessionActive);
  }

  @Test
  public void savedValueIsRestoredUntilItsExpiryPasses() {
    AppController store = AppController.getInstance();
    CachedSession form = new CachedSession(null, "form",
        new ConfigScope(RuntimeEnvironment.getApplication().getCacheDir()));
    MessageEntry pin = new MessageEntry();
    pin.code = 1005;
    pin.setValue("4321");
    form.registerListener.onMessage(pin);

    assertTrue(engine.saveValue(form, "pin", "1005", "2999-01-01"));
    store.commit();
    assertTrue(engine.restoreValue("pin", "", null));

    assertTrue(engine.saveValue(form, "pin", "1005", "2000-01-01T00:00:00"));
    store.commit();
    assertFalse(engine.restoreValue("pin", "", null));
    store.commit();
    assertNull(store.getString("pin", null));

    assertFalse(engine.saveValue(form, "pin", "1006", "2999-01-01"));
    store.commit();
    assertNull(store.getString("pin", null));
  }

  @Test
  public void deletedSavedValueIsNotRestored() {
    AppController store = AppController.getInstance();
    store.putPreference("card", String.valueOf(System.currentTimeMillis() + 60_000L));
    assertTrue(engine.restoreValue("card", "", null));

    engine.deleteKeys("card");
    store.commit();
    assertFalse(engine.restoreValue("card", "", null));
  }

  @Test
  public void stateCheckReadsTheReadyFlag() {
    boolean saved = ConfigurationEngine.ready;
    try {
      ConfigurationEngine.ready = false;
      assertFalse(ConfigurationEngine.checkState());
      ConfigurationEngine.ready = true;
      assertTrue(ConfigurationEngine.checkState());
    } finally {
      ConfigurationEngine.ready = saved;
    }
  }
}
