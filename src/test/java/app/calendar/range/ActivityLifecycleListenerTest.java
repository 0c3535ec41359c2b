package app.calendar.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import app.bridge2.ActivityResultCallbacks;
import app.bridge2.ContextKey;
import app.bridge2.ServiceRegistry;
import app.bridge4.ScreenRenderer;
import app.callback8.ErrorReporter;
import app.callback8.LogCategory;
import app.callback8.LogLevel2;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.database.DeviceInfoCollector;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import view.bridge.ViewHost;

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

  @After
  public void tearDown() {
    ConfigurationEngine.clearInstance();
    ServiceLocator.eventBus = null;
  }

  /**
   * The range calendar the factory builds, with its formatter and no setting given; initialize() is not run, as its
   * lookups need the engine's store (CoreManager), which cannot be built here.
   */
  private static RangeCalendarView calendar() {
    VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    AppController.getInstance();
    ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
    RangeCalendarView view = new RangeCalendarView(activity, new ContextKey(null, -1), new ViewHost() {
      @Override public String lookupString(String key) { return null; }
      @Override public View getView() { return null; }
      @Override public Boolean getBooleanOption(String key, Boolean fallback) { return fallback; }
    });
    view.formatter = new SimpleDateFormat("dd/MM/yyyy");
    return view;
  }

  /** The errors logged from now on; a submit action is logged so, as no error screen is up. */
  private static List<String> reportedErrors() {
    List<String> reported = new ArrayList<>();
    ServiceRegistry.instance.storage.onResponse("calendar", new ErrorReporter() {
      @Override public void onEvent(LogCategory category, String message, ConcurrentMap<String, String> payload) {}
      @Override public void onError(Throwable throwable, LogLevel2 level) { reported.add(throwable.getMessage()); }
      @Override public void onMessage(String tag, String message) {}
      @Override public void onWarning(String message) {}
    });
    return reported;
  }

  private static void selectRangeAboveASubmitBar(RangeCalendarView view) {
    // registers the engine leaves unstored here
    view.initDateTag = 250;
    view.endDateTag = 251;
    view.submitKey = "submitRange";
    view.bounds = new Rect(0, 0, 400, 1000);
    view.setHeightBottom(200f);
    view.setDate_init_Selected(Calendar.getInstance());
    view.setDate_end_Selected(Calendar.getInstance());
  }

  @Test
  public void pickingADateWithNoRegisterSetStillSelectsIt() {
    RangeCalendarView view = calendar();
    view.singleDateMode = true;
    view.new SelectionHandler().onDateSelected(Calendar.getInstance());
    assertNotNull(view.getDate_selected());
    // the single-date calendar's own listener
    view.setDate_selected(null);
    view.new DateChangeListener().onDateSelected(Calendar.getInstance());
    assertNotNull(view.getDate_selected());
  }

  @Test
  public void touchOnTheFooterAboveTheHeaderHeightSubmitsTheRange() {
    RangeCalendarView view = calendar();
    List<String> reported = reportedErrors();
    selectRangeAboveASubmitBar(view);
    view.setHeightUp(100f);
    view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200f, 850f, 0));
    assertTrue(reported.toString().contains("submitRange"));
  }

  @Test
  public void tapOnTheSubmitBarSubmitsTheRangeOnce() {
    RangeCalendarView view = calendar();
    List<String> reported = reportedErrors();
    selectRangeAboveASubmitBar(view);
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 900f, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 200f, 900f, 0));
    assertEquals(1, reported.stream().filter(m -> m.contains("submitRange")).count());
  }

  @Test
  public void tapOnTheSubmitBarSubmitsTheSingleDate() {
    RangeCalendarView view = calendar();
    List<String> reported = reportedErrors();
    view.singleDateMode = true;
    view.submitKey = "submitDate";
    view.bounds = new Rect(0, 0, 400, 1000);
    view.setHeightBottom(200f);
    view.setDate_selected(Calendar.getInstance());
    view.onSingleTapUp(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200f, 900f, 0));
    assertTrue(reported.toString().contains("submitDate"));
  }
}
