package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.net.http.SslError;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.model5.Node;
import app.ui2.AppController;
import java.util.Collections;
import java.util.HashMap;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHTMLArea;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSslErrorHandler;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** The web page component: its page client's link and certificate-error rules, and the back event on its history. */
@RunWith(RobolectricTestRunner.class)
public class HtmlAreaPageTest {

  @After
  public void tearDown() {
    AppController.parameters.remove("");
    AppController.getInstance().activity = null;
  }

  private static Node node(String name) {
    return new Node(name, new HashMap<>(), name, Collections.emptyList(), Collections.emptyList());
  }

  /** Built the way ScreenRenderer.createComponent builds a web component, inside a panel (it reads its parent's settings). */
  private static HtmlAreaPage page() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    ViewContainer panel = new ViewContainer();
    panel.setConfiguration(new ConfigurationVisualComponentVTPanel(node("panel")));
    HtmlAreaPage page = new HtmlAreaPage(activity);
    page.styleContext = null;
    page.setConfiguration(new ConfigurationVisualComponentVTHTMLArea(node("web")));
    page.setParent(panel);
    page.extraText = "screen";
    page.setScreenContext(null);
    page.finishSetup();
    return page;
  }

  @Test
  public void appLinksLeaveThePageWebLinksStayAndInvalidLinksAreBlocked() {
    HtmlAreaPage page = page();
    Activity current = Robolectric.buildActivity(Activity.class).setup().get();
    AppController.getInstance().activity = current;
    // The app-link prefix is a start parameter (its name is hidden: "")
    AppController.parameters.put("", "smartapp://");
    WebView view = (WebView) page.getView();
    WebViewClient client = shadowOf(view).getWebViewClient();

    assertTrue(client.shouldOverrideUrlLoading(view, "smartapp://card/7"));
    Intent external = shadowOf(current).getNextStartedActivity();
    assertEquals(Uri.parse("smartapp://card/7"), external.getData());

    assertFalse(client.shouldOverrideUrlLoading(view, "https://example.com/terms"));
    assertTrue(client.shouldOverrideUrlLoading(view, "no url at all"));
    assertEquals(null, shadowOf(current).getNextStartedActivity());
  }

  @Test
  public void backEventGoesBackOnlyWhenTheHistoryHasAStep() {
    HtmlAreaPage page = page();
    WebView view = (WebView) page.getView();
    assertFalse(page.dispatchAccessibilityEvent(StateHolder.BACK.code));

    // Two pages visited
    shadowOf(view).pushEntryToHistory("https://example.com/a");
    shadowOf(view).pushEntryToHistory("https://example.com/b");
    assertFalse(page.dispatchAccessibilityEvent(StateHolder.FORWARD.code));
    assertTrue(page.dispatchAccessibilityEvent(StateHolder.BACK.code));
    assertEquals(1, shadowOf(view).getGoBackInvocations());
  }

  @Test
  public void certificateErrorIsRefusedUnlessTheBypassFlagLetsTheUserChoose() {
    HtmlAreaPage page = page();
    WebView view = (WebView) page.getView();
    WebViewClient client = shadowOf(view).getWebViewClient();
    SslError error = new SslError(SslError.SSL_UNTRUSTED,
        new android.net.http.SslCertificate("example.com", "Test CA", (java.util.Date) null, (java.util.Date) null), "https://example.com/");

    SslErrorHandler refused = ReflectionHelpers.callConstructor(SslErrorHandler.class);
    client.onReceivedSslError(view, refused, error);
    ShadowSslErrorHandler refusedShadow = Shadow.extract(refused);
    assertTrue(refusedShadow.wasCancelCalled());
    assertFalse(refusedShadow.wasProceedCalled());

    // The bypass flag is a start parameter (its name is hidden: ""): the user is asked, and cancelling refuses
    AppController.parameters.put("", "true");
    SslErrorHandler asked = ReflectionHelpers.callConstructor(SslErrorHandler.class);
    client.onReceivedSslError(view, asked, error);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    ShadowSslErrorHandler askedShadow = Shadow.extract(asked);
    assertFalse(askedShadow.wasProceedCalled());
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(askedShadow.wasCancelCalled());
    assertFalse(askedShadow.wasProceedCalled());
  }

  @Test
  public void closingThePagesTakesTheirLayoutListenerOffTheWindow() {
    HtmlAreaPage page = page();
    ViewTreeObserver observer = page.activity.getWindow().getDecorView().getViewTreeObserver();
    Object listeners = ReflectionHelpers.getField(observer, "mOnGlobalLayoutListeners");
    int whileShown = ReflectionHelpers.callInstanceMethod(listeners, "size");
    HtmlAreaPage.closeAll();
    assertEquals(whileShown - 1, (int) ReflectionHelpers.callInstanceMethod(listeners, "size"));
  }
}
