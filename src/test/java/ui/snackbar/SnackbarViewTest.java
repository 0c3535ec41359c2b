package ui.snackbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.scan.scanner.MisaVioOverlayController;
import com.microblink.blinkid.activity.MisaVioActivity;
import java.time.Duration;
import net.dorlevan.smart.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The scan screen's snackbar: the torch turned on shows its message for five seconds; turned off, the
 * message goes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SnackbarViewTest {

  @Test
  public void torchOnShowsTheMessageForFiveSecondsAndTorchOffHidesIt() {
    MisaVioActivity activity = Robolectric.buildActivity(MisaVioActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MisaVioActivity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    MisaVioOverlayController overlay = (MisaVioOverlayController) activity.scanner.overlay;
    SnackbarView snackbar = overlay.snackbarPresenter;
    TextView message = snackbar.switcher.findViewById(R.id.tvSnackbarMessage);
    assertEquals(overlay.messages.snackbarMessage, message.getText().toString());
    assertEquals(0, snackbar.switcher.getDisplayedChild());

    // The scan session reports the torch's state to its callback
    overlay.onTorchStateChanged(true);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, snackbar.switcher.getDisplayedChild());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
    assertEquals(1, snackbar.switcher.getDisplayedChild());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals(0, snackbar.switcher.getDisplayedChild());

    overlay.onTorchStateChanged(true);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, snackbar.switcher.getDisplayedChild());
    overlay.onTorchStateChanged(false);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, snackbar.switcher.getDisplayedChild());
  }
}
