package app.webview;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import app.webview2.WebWidget;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A page's location request through the web view's chrome client chain as WebWidget sets it up (file chooser, then
 * location): refused, without asking, while the app's manifest does not ask for the location permission.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationChromeClientWrapperTest {

  @Test
  public void locationRequestIsRefusedWhenTheManifestDoesNotAskForIt() {
    // The flow host (not started: its layout's hidden name resolves to no resource here).
    VTFlowActivity host = Robolectric.buildActivity(VTFlowActivity.class).get();
    WebWidget widget = new WebWidget(host);
    WebChromeClient chain = new LocationChromeClientWrapper(widget, host, new WebChromeClient());

    List<String> answers = new ArrayList<>();
    GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);
    chain.onGeolocationPermissionsShowPrompt("https://localhost", callback);

    assertEquals(1, answers.size());
    assertEquals("https://localhost false false", answers.get(0));
  }
}
