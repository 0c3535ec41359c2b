package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push message's notification channel (PushReceiver makes one per message format): the channel takes
 * the format as id, default importance and the format's sound in the app's package; no format, no channel.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelHelperTest {

  @Test
  public void formatGetsItsOwnChannelWithItsSound() {
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager manager = app.getSystemService(NotificationManager.class);

    assertEquals("Alerts", NotificationChannelHelper.createChannel(app, "Alerts"));
    NotificationChannel channel = manager.getNotificationChannel("Alerts");
    assertNotNull(channel);
    assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
    // The scheme and the name's extension separator are hidden strings, given empty here: the sound's name is
    // cut at its last character, as at an extension, and lower-cased.
    assertEquals(app.getPackageName() + "alert", channel.getSound().toString());

    assertEquals("", NotificationChannelHelper.createChannel(app, ""));
    assertTrue(manager.getNotificationChannels().size() == 1);
  }
}
