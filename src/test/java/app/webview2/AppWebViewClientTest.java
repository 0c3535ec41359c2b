package app.webview2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A certificate error in the app's web view: refused unless the start parameters let the user decide. */
@RunWith(RobolectricTestRunner.class)
public class AppWebViewClientTest {

  /** Records what the client does with the error. */
  static final class RecordingHandler extends SslErrorHandler {
    boolean proceeded;
    boolean cancelled;
    @Override public void proceed() { proceeded = true; }
    @Override public void cancel() { cancelled = true; }
  }

  private WebWidget widget() {
    // The flow host the widget belongs to (not started: its layout's hidden name resolves to no resource here).
    return new WebWidget(Robolectric.buildActivity(VTFlowActivity.class).get());
  }

  private static SslError untrusted() {
    return new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, "https://localhost/");
  }

  @After
  public void clearFlag() {
    AppController.parameters.clear();
  }

  @Test
  public void errorIsRefusedWithoutTheFlag() {
    WebWidget widget = widget();
    RecordingHandler handler = new RecordingHandler();
    new AppWebViewClient(widget, false).onReceivedSslError(widget.webView, handler, untrusted());

    assertTrue(handler.cancelled);
    assertFalse(handler.proceeded);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void withTheFlagTheUserIsAskedAndCancelRefuses() {
    // The flag's hidden name stands as "" here (decoders pass text through).
    AppController.parameters.put("", "true");
    WebWidget widget = widget();
    RecordingHandler handler = new RecordingHandler();
    new AppWebViewClient(widget, false).onReceivedSslError(widget.webView, handler, untrusted());

    assertFalse(handler.cancelled);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(handler.cancelled);
    assertFalse(handler.proceeded);
  }
}
