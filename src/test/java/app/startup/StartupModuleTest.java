package app.startup;

import static org.junit.Assert.assertEquals;

import app.bridge2.ActivityResultCallbacks;
import app.bridge4.LoadingScreen;
import app.command.PageCallback;
import app.command.PageRegistry;
import app.picker.PickerResult;
import app.ui.Constants;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import screens.CallbackPage;

/** The permission command (561) the startup module registers on a ready activity. */
@RunWith(RobolectricTestRunner.class)
public class StartupModuleTest {

  @Test
  public void permissionCommandPassesAndWantsItsInput() {
    VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    LoadingScreen.initDependencies(activity);
    int registered = PageRegistry.pages.size();
    for (ActivityResultCallbacks module : AppController.getInstance().listeners) {
      if (module instanceof StartupModule) {
        module.onActivityReady(activity);
      }
    }
    CallbackPage command = null;
    for (int i = registered; i < PageRegistry.pages.size() && command == null; i++) {
      CallbackPage page = (CallbackPage) PageRegistry.pages.get(i);
      if (page.getCommandCode() == 561 && page.getSubCode() == Constants.CARDS.getId()) {
        command = page;
      }
    }
    List<String> told = new ArrayList<>();
    command.setCallback(new PageCallback(null, told::add));

    // from API 33 on the permission counts as granted: the command goes on (hidden result text: "")
    command.open(null, new ArrayList<>(Arrays.asList("camera")), new ArrayList<>());
    // without the permission's column the command fails with the invalid-input code
    command.open(null, new ArrayList<>(), new ArrayList<>());

    assertEquals(List.of("", "00" + PickerResult.Invalid.getCode()), told);
  }
}
