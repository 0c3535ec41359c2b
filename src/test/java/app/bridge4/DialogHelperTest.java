package app.bridge4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The sign-out confirmation AppUtils asks for: it shows, and its cancel button closes it
 * without signing out (confirm clears the engine's store, CoreManager, which cannot be built here).
 */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

  @Test
  public void confirmDialogCancelClosesIt() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    DialogHelper.showConfirmDialog(activity);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }
}
