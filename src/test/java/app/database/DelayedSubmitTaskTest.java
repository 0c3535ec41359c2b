package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import app.bridge4.LoadingScreen;
import app.profile.ProfileListener;
import app.profile.ProfileRequest;
import app.profile.ProfileTask;
import app.service.ServiceException;
import app.session2.CachedSession;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A server transaction with a message (a profile request, as ContextController starts one): its message shows
 * while it runs; once it is done the listener is told, the message goes away and the task leaves the app's list
 * of running transactions.
 */
@RunWith(RobolectricTestRunner.class)
public class DelayedSubmitTaskTest {

  @Test
  public void messageShowsWhileTheTransactionRunsAndGoesAwayAfter() {
    VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    LoadingScreen.initDependencies(activity);
    AppController.getInstance().currentActivity = activity;
    List<String> told = new ArrayList<>();
    ProfileListener listener = new ProfileListener() {
      @Override public CachedSession getContext() { return null; }
      @Override public ProfileRequest buildRequest() { return null; }
      @Override public void setResult(ServiceException error) { told.add("error " + error.code); }
      @Override public void onCompleted() { told.add("completed"); }
      @Override public void onTaskFinished() { told.add("finished"); }
    };
    ProfileRequest request = new ProfileRequest("svc", false, "Sending", null,
        Collections.emptyMap(), Collections.emptyList());

    DelayedSubmitTask task = new DelayedSubmitTask(new ProfileTask(null, request, listener));
    assertTrue(((List<?>) AppController.getInstance().counter.handler).contains(task));
    // AsyncTask's steps on the main thread; the background step needs the engine's store (CoreManager),
    // which cannot be built here.
    task.onPreExecute();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog shown = ShadowDialog.getLatestDialog();
    assertTrue(shown != null && shown.isShowing());

    task.onPostExecute(null);
    assertEquals(List.of("finished"), told);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(shown.isShowing());
    assertFalse(((List<?>) AppController.getInstance().counter.handler).contains(task));
  }

  @Test
  public void silentTransactionLeavesNoEntryInTheListOfRunningOnes() {
    LoadingScreen.initDependencies(Robolectric.buildActivity(VTFlowActivity.class).get());
    ProfileRequest request = new ProfileRequest("svc", false, null, null,
        Collections.emptyMap(), Collections.emptyList());

    DelayedSubmitTask task = new DelayedSubmitTask(new ProfileTask(null, request));
    task.onPreExecute();
    task.onPostExecute(null);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(((List<?>) AppController.getInstance().counter.handler).contains(task));
  }
}
