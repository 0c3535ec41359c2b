package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bridge2.ActivityResultCallbacks;
import app.bridge2.ServiceRegistry;
import app.bridge4.CountingAdapter;
import app.bridge4.EventDispatcher;
import app.bridge4.ListResultAdapter;
import app.bridge4.LoadingScreen;
import app.bridge4.ResultCollectorAdapter;
import app.command.PageRegistry;
import app.config4.ServiceLocator;
import app.face.FaceLifecycleHook;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.HashMap;
import java.util.Map;
import net.dorlevan.smart.VTUserApplicationSmart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import screens.SpecialPage;

/** The start hands the controller the Application's modules and services; a ready activity makes each module register its commands. */
@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {

  @Test
  public void startHandsTheControllerTheModulesAndRegistersTheServices() {
    AppController controller = AppController.getInstance();
    assertSame(VTUserApplicationSmart.modules, controller.listeners);
    assertEquals(17, controller.listeners.size());
    // the activities read the modules under the other name
    assertSame(controller.listeners, controller.components);
    assertSame(RuntimeEnvironment.getApplication(), controller.context);
    assertSame(controller, ServiceLocator.appRegistry);
    // the modules subscribe on the registry's event bus
    assertSame(EventDispatcher.INSTANCE, ServiceRegistry.instance.authService);
    assertSame(EventDispatcher.INSTANCE, ServiceRegistry.instance.events);
  }

  /** CommandDispatcher takes the first page with a command's code and sub code, so two commands may not share both. */
  @Test
  public void everyCommandARegisteredModuleOffersIsReachedByItsCodes() {
    VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    LoadingScreen.initDependencies(activity);
    int before = PageRegistry.pages.size();
    // as AppController.attachActivity does, less the face module (its store needs the AndroidKeyStore)
    for (ActivityResultCallbacks module : AppController.getInstance().listeners) {
      if (!(module instanceof FaceLifecycleHook)) {
        module.onActivityReady(activity);
      }
    }

    Map<String, Object> reached = new HashMap<>();
    int commands = 0;
    for (int i = before; i < PageRegistry.pages.size(); i++) {
      SpecialPage page = (SpecialPage) PageRegistry.pages.get(i);
      if (page.getCommandCode() == 0) {
        continue; // the written stand-ins whose codes the tree does not hold
      }
      commands++;
      Object command = page instanceof ResultCollectorAdapter ? ((ResultCollectorAdapter) page).wrapped
          : page instanceof ListResultAdapter ? ((ListResultAdapter) page).wrapped : ((CountingAdapter) page).wrapped;
      Object shadowed = reached.put(page.getCommandCode() + "/" + page.getSubCode(), command);
      assertNull(command.getClass().getName() + " shares its codes with " + shadowed, shadowed);
    }
    assertEquals(13, commands);
    assertTrue(reached.get("630/" + app.session7.SessionStates.ACTIVE.getStatusValue()) instanceof app.jobs.JobRunner);
    assertTrue(reached.get("630/" + app.session7.SessionStates.DEFAULT.getValue()) instanceof app.listing2.ListRequester);
  }
}
