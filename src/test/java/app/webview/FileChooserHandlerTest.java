package app.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import app.ui2.AppController;
import app.webview2.WebWidget;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web page's file input, through the chrome client chain WebWidget sets up: refused while the app's manifest does
 * not ask for the storage permissions; and the chooser's answer as the handler hands it back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class FileChooserHandlerTest {

  static final class Params extends WebChromeClient.FileChooserParams {
    final int mode;
    Params(int mode) { this.mode = mode; }
    @Override public int getMode() { return mode; }
    @Override public String[] getAcceptTypes() { return new String[0]; }
    @Override public boolean isCaptureEnabled() { return false; }
    @Override public CharSequence getTitle() { return null; }
    @Override public String getFilenameHint() { return null; }
    @Override public Intent createIntent() { return new Intent(); }
  }

  @After
  public void clear() {
    AppController.getInstance().activityResultListeners.clear();
  }

  @Test
  public void fileInputIsRefusedWhenTheManifestDoesNotAskForStorage() {
    // The flow host (not started: its layout's hidden name resolves to no resource here).
    VTFlowActivity host = Robolectric.buildActivity(VTFlowActivity.class).get();
    WebWidget widget = new WebWidget(host);
    WebChromeClient chain = new LocationChromeClientWrapper(widget, host, new WebChromeClient());
    List<Uri[]> answers = new ArrayList<>();

    assertFalse(chain.onShowFileChooser(widget.webView, answers::add, new Params(Params.MODE_OPEN)));
    assertTrue(answers.isEmpty());
    assertNull(shadowOf(host).getNextStartedActivity());
    assertTrue(AppController.getInstance().activityResultListeners.isEmpty());
  }

  @Test
  public void chooserAnswerGoesBackToThePageForItsOwnRequestOnly() {
    VTFlowActivity host = Robolectric.buildActivity(VTFlowActivity.class).get();
    WebWidget widget = new WebWidget(host);
    FileChooserHandler handler = new FileChooserHandler(widget, host, new WebChromeClient());
    List<Uri[]> answers = new ArrayList<>();
    ValueCallback<Uri[]> page = answers::add;
    // As handleFileChooser leaves it once the chooser is open for a multiple-file input
    handler.createChooserIntent(new Params(Params.MODE_OPEN_MULTIPLE));
    handler.filePathCallback = page;
    int code = handler.getRequestCode();
    AppController.getInstance().activityResultListeners.add(handler);

    // Another request's result is not this handler's
    handler.onActivityResult(code + 1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://x/0")));
    assertTrue(answers.isEmpty());

    Intent picked = new Intent();
    ClipData clip = ClipData.newRawUri("", Uri.parse("content://x/1"));
    clip.addItem(new ClipData.Item(Uri.parse("content://x/2")));
    picked.setClipData(clip);
    handler.onActivityResult(code, Activity.RESULT_OK, picked);
    assertEquals(1, answers.size());
    assertArrayEquals(new Uri[]{Uri.parse("content://x/1"), Uri.parse("content://x/2")}, answers.get(0));
    assertFalse(AppController.getInstance().activityResultListeners.contains(handler));

    // A cancelled chooser answers the page with nothing, a single pick with its one file
    handler.filePathCallback = page;
    handler.onActivityResult(code, Activity.RESULT_CANCELED, null);
    assertNull(answers.get(1));
    handler.filePathCallback = page;
    handler.onActivityResult(code, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://x/3")));
    assertEquals(Arrays.asList(Uri.parse("content://x/3")), Arrays.asList(answers.get(2)));
  }
}
