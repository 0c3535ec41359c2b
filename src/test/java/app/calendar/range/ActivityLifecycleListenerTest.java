package app.calendar.range;

import static org.junit.Assert.assertSame;

import app.bridge2.ActivityResultCallbacks;
import app.bridge4.ScreenRenderer;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A created activity makes the calendar module offer its range calendar to the screens that activity renders. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleListenerTest {

  @Test
  public void createdActivityRegistersTheRangeCalendarFactory() {
    VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    // as BaseLifecycleActivity.onCreate tells each of the controller's modules
    for (ActivityResultCallbacks module : AppController.getInstance().components) {
      module.onActivityCreated(activity, null);
    }
    // the component type is a hidden string, kept as written ("")
    ActivityViewFactory factory = (ActivityViewFactory) ScreenRenderer.componentFactories.get("");
    assertSame(activity, factory.getActivity());
  }
}
