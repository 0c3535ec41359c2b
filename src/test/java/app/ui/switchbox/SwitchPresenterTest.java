package app.ui.switchbox;

import static org.junit.Assert.assertThrows;

import net.dorlevan.VTCommonActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The switch, as ScreenRenderer.createComponent builds it (new SwitchPresenter(activity)): its view draws the
 * off box in a colour the code holds as a hidden string (""), which Color.parseColor refuses, so the switch
 * is never built.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchPresenterTest {

  @Test
  public void switchStopsAtItsHiddenOffColour() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    assertThrows(StringIndexOutOfBoundsException.class, () -> new SwitchPresenter(activity));
  }
}
