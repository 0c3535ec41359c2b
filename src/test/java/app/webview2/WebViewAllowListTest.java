package app.webview2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The web view's allow-list (AppWebViewClient.shouldOverrideUrlLoading through ConfigStore.isAllowed):
 * a secure page or a local file loads in the page; plain http, script and hostless addresses are held back.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewAllowListTest {

  @After
  public void clear() {
    AppController.parameters.clear();
  }

  @Test
  public void onlySecurePagesAndLocalFilesLoad() {
    // The app's own link protocol (its parameter's hidden name stands as "" here), so other links reach the list
    AppController.parameters.put("", "smartapp");
    WebWidget widget = new WebWidget(Robolectric.buildActivity(VTFlowActivity.class).get());
    AppWebViewClient client = new AppWebViewClient(widget, false);

    assertFalse(client.shouldOverrideUrlLoading(widget.webView, "file:///android_asset/terms.html"));
    assertTrue(client.shouldOverrideUrlLoading(widget.webView, "http://localhost/page"));
    assertTrue(client.shouldOverrideUrlLoading(widget.webView, "javascript:alert(1)"));
    assertTrue(client.shouldOverrideUrlLoading(widget.webView, "https:///no-host"));
  }
}
