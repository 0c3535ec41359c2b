package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sharing a screen area as an image, the paths that end before the area is drawn (the screen renderer
 * inflates a layout by hidden name, so no area can be drawn here): mode 1 answers 1, and below Android 13
 * a storage permission that is neither granted nor asked for by the manifest answers 101. Nothing starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageShareHandlerTest {

  private VTFlowActivity activity;

  private List<Integer> share(int mode) {
    activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    AppController.getInstance().currentActivity = activity;
    ImageShareHandler handler = new ImageShareHandler();
    handler.application = AppController.getInstance().application;
    List<Integer> codes = new ArrayList<>();
    handler.shareImage(null, "", mode, "", "", "", codes::add);
    return codes;
  }

  @Test
  public void modeOneIsRefusedWithoutStartingAnything() {
    assertEquals(List.of(1), share(1));
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  @Config(sdk = 32)
  public void belowAndroid13AStoragePermissionTheAppDoesNotAskForAnswers101() {
    assertEquals(List.of(101), share(0));
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
