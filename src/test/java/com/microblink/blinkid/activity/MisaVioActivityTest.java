package com.microblink.blinkid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.result5.ResultStatus;
import app.scan.scanner.MisaVioOverlayController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ID-scan activity: it builds its scan session from the launching intent, the scanner fragment hands the
 * session its recognizer view, and the session lays its overlay over it. The stand-in SDK runs no camera, so
 * the scan goes no further by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class MisaVioActivityTest {

  private static MisaVioActivity start() {
    MisaVioActivity activity = Robolectric.buildActivity(MisaVioActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MisaVioActivity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void scanScreenShowsItsOverlayAndBackCancels() {
    MisaVioActivity activity = start();
    MisaVioOverlayController overlay = (MisaVioOverlayController) activity.scanner.overlay;
    assertNotNull(overlay.overlayView);
    assertSame(activity.recognizerFragment.recognizerView, activity.scanner.runnerView);
    assertSame(activity.scanner.runnerView, overlay.overlayView.getParent());

    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  /**
   * A successful scan, as the session reports it, sets RESULT_OK; handing the recognizers' results on needs the
   * SDK set up with its licence, which the app does not hold, so the stand-in refuses there.
   */
  @Test
  public void successfulScanIsRefusedWhereTheResultsNeedTheLicensedSdk() {
    MisaVioActivity activity = start();
    try {
      activity.scanner.params.onResult(ResultStatus.SUCCESSFUL);
      fail("results were handed on without the SDK's licence");
    } catch (IllegalStateException expected) {
      assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
      assertFalse(activity.isFinishing());
    }
  }
}
