package app.face;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.bridge2.ActivityResultCallbacks;
import app.bridge4.LoadingScreen;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.security.GeneralSecurityException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Face verification starts where the Application's face hook builds the face module for the ready activity
 * (AppController.attachActivity tells each module). The module keeps its session token in encrypted preferences,
 * whose master key lives in the AndroidKeyStore; Robolectric has none, so the module is refused there and no
 * face flow is registered. The key step is not bypassed.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceLifecycleHookTest {

  @Test
  public void faceModuleIsRefusedWithoutTheKeyStore() {
    VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    LoadingScreen.initDependencies(activity);
    FaceLifecycleHook hook = null;
    for (ActivityResultCallbacks module : AppController.getInstance().listeners) {
      if (module instanceof FaceLifecycleHook) {
        hook = (FaceLifecycleHook) module;
      }
    }
    assertNotNull("the Application registers no face hook", hook);
    try {
      hook.onActivityReady(activity);
      fail("the face module was built without a key store");
    } catch (Exception e) {
      Throwable cause = e;
      while (cause != null && !(cause instanceof GeneralSecurityException)) {
        cause = cause.getCause();
      }
      assertTrue("not the key store's refusal: " + e, cause != null);
    }
    assertNull(hook.module);
    // the face screen's result (request 1002) then finds no module and changes nothing
    hook.onActivityResult(activity, 1002, 0, null);
    assertNull(hook.module);
  }
}
