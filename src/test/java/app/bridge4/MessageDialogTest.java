package app.bridge4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's message dialog as AppUtils posts it: with no custom layout in the resources it falls back to a plain
 * dialog with the message; its neutral button just dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

  @Test
  public void withoutCustomLayoutShowsThePlainMessageDialog() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    new ShowDialogRunnable(activity, "Session expired").run();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Session expired", shadowOf(dialog).getMessage().toString());

    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }
}
