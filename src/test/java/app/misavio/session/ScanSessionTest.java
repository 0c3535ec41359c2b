package app.misavio.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

  private static MisaVioActivity start() {
    MisaVioActivity activity = Robolectric.buildActivity(MisaVioActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MisaVioActivity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void firstSideScannedPromptsTheFlipAndResumesForTheBack() {
    MisaVioActivity activity = start();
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

  /**
   * When the SDK reports the recognition's end, scanning stops and the overlay shows its success for 750 ms
   * before the session hands on the bundle's own status (no recognizer holds a valid result: rejected, which
   * the activity still answers with RESULT_OK). Handing the results on then needs the licensed SDK, which the
   * stand-in refuses, as for an unlicensed install.
   */
  @Test
  public void recognitionEndShowsTheSuccessThenHandsTheStatusOn() {
    MisaVioActivity activity = start();
    ScanSession session = (ScanSession) activity.scanner;
    MisaVioOverlayController overlay = (MisaVioOverlayController) session.overlay;
    RecognizerRunnerView.z(session.runnerView, true);

    session.onRecognitionStateChanged(app.result5.ResultStatus.SUCCESSFUL);

    assertFalse(RecognizerRunnerView.C(session.runnerView));
    assertEquals(ScanState.SUCCESS, overlay.state);
    assertFalse(activity.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertThrows(IllegalStateException.class,
        () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)));
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }
}
