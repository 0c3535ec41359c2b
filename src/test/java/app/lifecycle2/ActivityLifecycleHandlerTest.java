package app.lifecycle2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.bridge2.ActivityResultCallbacks;
import app.bridge4.LoadingScreen;
import app.command.PageCallback;
import app.command.PageRegistry;
import app.session7.SessionStates;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import screens.CallbackPage;

/** The session commands (630) the module registers on a ready activity: a wait, and the command that cancels it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleHandlerTest {
  private final List<String> told = new ArrayList<>();
  private int registered;

  @Before
  public void readyActivity() {
    VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    LoadingScreen.initDependencies(activity);
    registered = PageRegistry.pages.size();
    for (ActivityResultCallbacks module : AppController.getInstance().listeners) {
      if (module instanceof ActivityLifecycleHandler) {
        module.onActivityReady(activity);
      }
    }
  }

  /** The first of this activity's pages with the codes, as CommandDispatcher.dispatch picks it. */
  private CallbackPage open(int subCode, String... inputs) {
    for (int i = registered; i < PageRegistry.pages.size(); i++) {
      CallbackPage page = (CallbackPage) PageRegistry.pages.get(i);
      if (page.getCommandCode() == 630 && page.getSubCode() == subCode) {
        page.setCallback(new PageCallback(null, told::add));
        page.open(null, new ArrayList<>(Arrays.asList(inputs)), new ArrayList<>());
        return page;
      }
    }
    throw new AssertionError("no command 630/" + subCode);
  }

  @Test
  public void waitAnswersAfterItsTimeAndRefusesABadTime() {
    open(SessionStates.DEFAULT.getValue(), "5000");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
    assertEquals(List.of(), told);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    // success answers with the hidden result text (kept as written: "")
    assertEquals(List.of(""), told);

    open(SessionStates.DEFAULT.getValue(), "soon");
    assertEquals(List.of("", "001"), told);
  }

  @Test
  public void cancelEndsTheRunningWait() {
    open(SessionStates.DEFAULT.getValue(), "60000");
    open(SessionStates.ACTIVE.getStatusValue());
    assertEquals(List.of(""), told);

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    assertEquals(List.of(""), told);
  }
}
