package app.ui;

import app.model5.Node;
import java.util.Collections;
import java.util.HashMap;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTVideo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The configured video: the play event starts it where it stood. */
@RunWith(RobolectricTestRunner.class)
public class VideoComponentTest {

  @Test
  public void playEventStartsTheVideo() {
    // The activity is attached but not created: its layout's hidden name resolves to no resource here.
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    // Built the way ScreenRenderer.createComponent builds a video
    VideoComponent video = new VideoComponent(activity);
    video.styleContext = null;
    video.setConfiguration(new ConfigurationVisualComponentVTVideo(
        new Node("video", new HashMap<>(), "video", Collections.emptyList(), Collections.emptyList())));
    video.setParent(null);
    video.extraText = "screen";
    video.setScreenContext(null);
    video.finishSetup();
    assertFalse(video.videoView.isPlaying());

    // The play event's name is hidden ("" here)
    assertTrue(video.shouldHandleEvent(""));
    assertTrue(video.videoView.isPlaying());
  }
}
