package net.dorlevan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.ValueCallback;
import app.ui2.AppController;
import app.webview.FileChooserHandler;
import app.webview2.WebWidget;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The result of an activity the screen started comes back when the screen is resumed (VTCommonActivity posts it):
 * it reaches the listener that asked for it, here a web page's file chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingResult2Test {

  @Test
  public void resumedScreensResultReachesTheFileChooserThatAskedForIt() {
    VTFlowActivity host = Robolectric.buildActivity(VTFlowActivity.class).get();
    FileChooserHandler chooser = new FileChooserHandler(new WebWidget(host), host, new WebChromeClient());
    List<Uri[]> answers = new ArrayList<>();
    ValueCallback<Uri[]> page = answers::add;
    // as handleFileChooser leaves it once the chooser is started
    chooser.filePathCallback = page;
    AppController.getInstance().activityResultListeners.add(chooser);

    new PendingResult2(chooser.getRequestCode(), Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://files/1"))).run();

    assertEquals(1, answers.size());
    assertArrayEquals(new Uri[] {Uri.parse("content://files/1")}, answers.get(0));
    assertFalse(AppController.getInstance().activityResultListeners.contains(chooser));
  }
}
