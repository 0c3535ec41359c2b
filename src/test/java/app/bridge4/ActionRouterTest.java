package app.bridge4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.config8.ConfigScope;
import app.database.DeviceInfoCollector;
import app.ui2.AppController;
import net.dorlevan.VTCommonActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Action routing: an action the app sends (AppController.sendMessage) runs on the main thread through the
 * current activity's ActionRouter. With the command letters hidden (empty), no letter command matches, and
 * an action of the mail form opens the mail chooser from the current activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionRouterTest {

  @After
  public void tearDown() {
    AppController.getInstance().currentActivity = null;
    AppController.getInstance().activity = null;
    ConfigurationEngine.clearInstance();
    ServiceLocator.eventBus = null;
  }

  @Test
  public void mailActionOpensTheMailChooser() {
    // The device info the engine reads, registered as LoadingScreen.initDependencies does
    ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
    // The loaded configuration, which LoadingScreen hands the engine (the contract reader here loads nothing)
    ConfigurationEngine.getInstance().scope = new ConfigScope(RuntimeEnvironment.getApplication().getCacheDir());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppController.getInstance().currentActivity = activity;

    AppController.getInstance().sendMessage("mailto:help@example.com?subject=Card", null);
    shadowOf(Looper.getMainLooper()).idle();

    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertNotNull(chooser);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertNotNull(mail);
    // The extras' names are hidden (empty), so the last one put, the subject, is the one kept
    assertEquals("Card", mail.getStringExtra(""));
  }

  /** A follow-up action without a view context runs in the current screen's, as AppController.sendMessage does. */
  @Test
  public void followUpWithoutViewContextStillRuns() {
    ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
    ConfigurationEngine.getInstance().scope = new ConfigScope(RuntimeEnvironment.getApplication().getCacheDir());
    Activity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    AppController.getInstance().activity = activity;

    new ActionRouter(activity, null).openExternalUrl(null, "mailto:help@example.com");

    assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
  }
}
