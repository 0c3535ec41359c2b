package app.camera3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import app.bridge2.ActivityResultCallbacks;
import app.bridge4.LoadingScreen;
import app.command.PageCallback;
import app.command.PageRegistry;
import app.face.FaceLifecycleHook;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import screens.CallbackPage;

/**
 * The document-scan step as the app joins it: the scanner's lifecycle module builds the presenter for the ready
 * activity, the presenter registers the step as special page 637, and the command dispatcher opens that page.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPresenterTest {

  private static CallbackPage documentScanPage() {
    VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    LoadingScreen.initDependencies(activity);
    shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    // AppController.attachActivity tells each of the Application's modules; the face module's hook needs the
    // AndroidKeyStore, which Robolectric lacks, so it is left out here.
    for (ActivityResultCallbacks module : AppController.getInstance().listeners) {
      if (!(module instanceof FaceLifecycleHook)) {
        module.onActivityReady(activity);
      }
    }
    CallbackPage found = null;
    for (Object page : PageRegistry.pages) {
      if (page instanceof CallbackPage && ((CallbackPage) page).getCommandCode() == 637
          && ((CallbackPage) page).getSubCode() == 1) {
        found = (CallbackPage) page;
      }
    }
    assertNotNull("no page for command 637", found);
    return found;
  }

  /** On a device the stand-in SDK finds incompatible, the step ends with that outcome, back to the command's caller. */
  @Test
  public void scanStepEndsWithTheDeviceChecksRefusal() {
    CallbackPage page = documentScanPage();
    List<String> told = new ArrayList<>();
    page.setCallback(new PageCallback(null, told::add));
    ArrayList<String> results = new ArrayList<>(Collections.nCopies(10, ""));

    page.open(null, new ArrayList<>(Arrays.asList("{}", "")), results);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(String.valueOf(camera.Outcome.UNSUPPORTED_ARCHITECTURE.code), results.get(1));
    assertEquals(List.of("006"), told);
  }
}
