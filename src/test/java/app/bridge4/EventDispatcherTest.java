package app.bridge4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.bridge2.ActivityResultCallbacks;
import app.command.PageRegistry;
import app.sms.SmsHookLifecycle;
import app.sms.SmsStatus;
import app.sms.flow.SmsReceiverStarter;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import screens.ResultPage;
import screens.SpecialPage;

/** A module the Application registers subscribes its commands on a ready activity, where command dispatch looks them up. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

  /** The special page of a command code and sub code, found the way CommandDispatcher.dispatch finds it. */
  private static SpecialPage page(int commandCode, int subCode) {
    for (Object candidate : PageRegistry.pages) {
      SpecialPage page = (SpecialPage) candidate;
      if (page.getCommandCode() == commandCode && page.getSubCode() == subCode) {
        return page;
      }
    }
    return null;
  }

  @Test
  public void smsModuleCommandsReachTheDispatchLookup() {
    VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    LoadingScreen.initDependencies(activity);
    // As AppController.attachActivity hands a ready activity to the Application's modules (the face
    // module among them needs the AndroidKeyStore, which Robolectric lacks).
    for (ActivityResultCallbacks module : AppController.getInstance().listeners) {
      if (module instanceof SmsHookLifecycle) {
        module.onActivityReady(activity);
      }
    }

    assertTrue(((ResultCollectorAdapter) page(560, 1)).wrapped instanceof SmsReceiverStarter);
    // No receiver is registered yet: stopping it says so.
    assertEquals(SmsStatus.NotRegistered.code,
        ((ResultPage) page(560, 2)).open(null, new ArrayList<>(), new ArrayList<>()));
  }
}
