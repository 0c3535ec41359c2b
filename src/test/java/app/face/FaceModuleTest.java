package app.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.bridge2.ActivityResultCallbacks;
import app.bridge4.LoadingScreen;
import app.bridge4.ResultCollectorAdapter;
import app.callback.CallbackRegistrar;
import app.cards.CardsCallback;
import app.command.PageRegistry;
import app.prefs.TestKeyStore;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import com.jalvolia.sdk.JalvoLiaSDK;
import com.jalvolia.sdk.JalvoLiaSDKStatus;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import screens.SpecialPage;

/**
 * On a device with a key store, the Application's face hook builds the face module for the ready activity; its
 * face SDK card (command 578) initialises the SDK with the session token it is handed and tells the flow the
 * outcome. The SDK stand-in rejects the licence, so the flow gets the not-initialised error code.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceModuleTest {

  @After
  public void dropKeyStore() {
    Security.removeProvider("AndroidKeyStore");
  }

  @Test
  public void faceSdkCardReportsTheSdksRefusalToTheFlow() {
    TestKeyStore.install();
    VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    LoadingScreen.initDependencies(activity);
    FaceLifecycleHook hook = null;
    for (ActivityResultCallbacks module : AppController.getInstance().listeners) {
      if (module instanceof FaceLifecycleHook) {
        hook = (FaceLifecycleHook) module;
      }
    }
    hook.onActivityReady(activity);
    assertNotNull(hook.module);

    // the page CommandDispatcher.dispatch finds for command 578, sub code 1
    ResultCollectorAdapter card = null;
    for (Object page : PageRegistry.pages) {
      SpecialPage candidate = (SpecialPage) page;
      if (card == null && candidate.getCommandCode() == 578 && candidate.getSubCode() == 1) {
        card = (ResultCollectorAdapter) candidate;
      }
    }
    assertTrue(card.wrapped instanceof CallbackRegistrar);
    List<Integer> errors = new ArrayList<>();
    card.wrapped.setListener(new CardsCallback() {
      @Override
      public void onResult(List<String> list) {
        errors.add(-1);
      }

      @Override
      public void onSelected(int code) {
        errors.add(code);
      }
    });
    card.fillCards(null, new ArrayList<>(Arrays.asList("token-1")), new ArrayList<>());
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Arrays.asList(ErrorCodes.ErrorCode.SDK_NOT_INITIALIZED.code), errors);
    assertSame(JalvoLiaSDKStatus.LICENSE_REJECTED, JalvoLiaSDK.getStatus(activity));
    assertSame(JalvoLiaSDKStatus.LICENSE_REJECTED, hook.module.faceController.status);
  }
}
