package app.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import app.face.session.Mode;
import com.jalvolia.sdk.JalvoLiaSDK;
import com.jalvolia.sdk.JalvoLiaVocalGuidanceCustomization;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Face verification for a known id (as the face flow's load tasks call it): the controller hands the SDK its
 * look, keeps the session id it is given, or makes a fresh one when an automatic session comes without one,
 * and opens the verification session at once. (Without an id it first asks the face server, and that request's
 * pinning setup needs the AndroidKeyStore, which Robolectric lacks; see FaceLifecycleHookTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class FaceControllerTest {

  @Test
  public void knownIdOpensTheSessionUnderTheGivenOrAFreshSessionId() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FaceController controller = new FaceController(activity);

    controller.startVerification("face-1", "session-7", null, Mode.STANDARD);
    assertEquals("session-7", controller.settings.getSessionId());
    assertEquals("face-1", controller.session.id);
    assertSame(Mode.STANDARD, controller.session.listener);
    assertFalse(controller.session.completed);
    assertEquals(JalvoLiaVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE,
        JalvoLiaSDK.getCustomization().vocalGuidanceCustomization.mode);

    // an automatic session without an id gets a new random one (its hidden prefix is empty here)
    controller.startVerification("face-2", "", null, Mode.AUTO);
    String fresh = (String) controller.settings.getSessionId();
    assertEquals(fresh, UUID.fromString(fresh).toString());
    controller.startVerification("face-3", "", null, Mode.AUTO);
    assertNotEquals(fresh, controller.settings.getSessionId());
    assertEquals("face-3", controller.session.id);

    // another mode keeps what it is given, even nothing
    controller.startVerification("face-4", "", null, Mode.ALTERNATE);
    assertEquals("", controller.settings.getSessionId());
  }
}
