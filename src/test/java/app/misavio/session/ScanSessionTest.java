package app.misavio.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.scan.scanner.MisaVioOverlayController;
import app.scan.scanner.ScanState;
import com.microblink.blinkid.activity.MisaVioActivity;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The two-sided scan: when the SDK reports the first side (the callback the session hands the recognizer view
 * with its metadata callbacks), the session moves to the second side, pauses scanning while the overlay shows
 * the first side's success and then the card-flip prompt, and resumes scanning for the back.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanSessionTest {

  @Test
  public void firstSideScannedPromptsTheFlipAndResumesForTheBack() {
    MisaVioActivity activity = Robolectric.buildActivity(MisaVioActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MisaVioActivity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ScanSession session = (ScanSession) activity.scanner;
    MisaVioOverlayController overlay = (MisaVioOverlayController) session.overlay;
    // the SDK pauses scanning while it reports the first side
    session.runnerView.E();
    session.scanSuccessListener.onFirstSideScanned();

    assertEquals(2, session.stage);
    assertFalse(RecognizerRunnerView.C(session.runnerView));
    assertEquals(ScanState.SUCCESS_FIRST_SIDE, overlay.state);
    // after the success has shown (850 ms) the card-flip prompt follows (a card, not a passport)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
    assertEquals(ScanState.FLIP_CARD, overlay.state);
    assertFalse(RecognizerRunnerView.C(session.runnerView));
    // the back is scanned once the turn has shown (2850 ms): each pause has had its resume
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ScanSession.RESTART_REVERSE_DELAY_MS));
    assertTrue(RecognizerRunnerView.C(session.runnerView));
    assertEquals(0, session.runnerView.p0.get());
  }
}
