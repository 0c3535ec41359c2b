package app.ui;

import static org.junit.Assert.assertNull;

import net.dorlevan.VTCommonActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A popup (PopupDialogComponent) whose content is gone: released, hidden or dismissed. Its content is built by
 * the activity's renderer (a layout by a hidden name), which can't be made here.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogComponentTest {

  @Test
  public void aReleasedPopupCanStillBeRefreshed() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    PopupDialogComponent popup = new PopupDialogComponent(activity, true, null);
    popup.release();

    // A container refreshes its refreshable children, the popup among them
    popup.refresh();
    assertNull(popup.content);
  }
}
