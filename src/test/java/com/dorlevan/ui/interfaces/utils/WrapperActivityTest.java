package com.dorlevan.ui.interfaces.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.activityresult.FilePickerController;
import app.activityresult.result.PickerResult;
import app.bridge2.ActivityResultCallbacks;
import app.bridge4.LoadingScreen;
import app.command.PageCallback;
import app.command.PageRegistry;
import app.constants.Constants;
import app.hook.ActivityHook;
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

/**
 * The file-pick command (561) opens the system picker through the wrapper activity, which hands the picker's
 * result back to the command: a cancelled pick ends the command with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class WrapperActivityTest {

  @Test
  public void cancelledPickComesBackThroughTheWrapperWithItsCode() {
    VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    LoadingScreen.initDependencies(activity);
    int registered = PageRegistry.pages.size();
    for (ActivityResultCallbacks module : AppController.getInstance().listeners) {
      if (module instanceof ActivityHook) {
        module.onActivityReady(activity);
      }
    }
    CallbackPage pick = null;
    for (int i = registered; i < PageRegistry.pages.size() && pick == null; i++) {
      CallbackPage page = (CallbackPage) PageRegistry.pages.get(i);
      if (page.getCommandCode() == 561 && page.getSubCode() == Constants.SELECTION.getValue()) {
        pick = page;
      }
    }
    List<String> told = new ArrayList<>();
    pick.setCallback(new PageCallback(null, told::add));
    // mode and result id; no formats, size limit or timeout
    pick.open(null, new ArrayList<>(Arrays.asList("x", "7")), new ArrayList<>(Arrays.asList("", "", "")));

    Intent toWrapper = shadowOf(activity).getNextStartedActivity();
    assertEquals(WrapperActivity.class.getName(), toWrapper.getComponent().getClassName());
    WrapperActivity wrapper = Robolectric.buildActivity(WrapperActivity.class, toWrapper).setup().get();
    org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(wrapper).getNextStartedActivityForResult();
    assertEquals(FilePickerController.REQUEST_CODE, picker.requestCode);

    shadowOf(wrapper).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);

    assertTrue(wrapper.isFinishing());
    assertEquals(List.of("00" + PickerResult.CANCELLED.getValue()), told);
  }
}
