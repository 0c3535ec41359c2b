package app.webview2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's web view client: a certificate error is refused unless the start parameters let the user decide, and a
 * link in the app's own protocol leaves the page for the activity that handles it.
 */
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
    AppController.getInstance().activity = null;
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

  @Test
  public void linkInTheAppsProtocolStartsAnActivityOtherLinksStayInThePage() {
    // The protocol parameter's hidden name stands as "" here (decoders pass text through).
    AppController.parameters.put("", "smartapp");
    VTFlowActivity host = Robolectric.buildActivity(VTFlowActivity.class).get();
    // As attachActivity does (its face-module hook needs the AndroidKeyStore, which Robolectric lacks)
    AppController.getInstance().activity = host;
    WebWidget widget = new WebWidget(host);
    AppWebViewClient client = new AppWebViewClient(widget, false);

    assertTrue(client.shouldOverrideUrlLoading(widget.webView, "smartapp://pay?id=7"));
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals("smartapp://pay?id=7", started.getDataString());

    assertFalse(client.shouldOverrideUrlLoading(widget.webView, "https://localhost/page"));
    assertNull(shadowOf(host).getNextStartedActivity());
  }
}
