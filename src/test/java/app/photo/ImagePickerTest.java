package app.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import app.bridge2.ActivityResultCallbacks;
import app.face.FaceLifecycleHook;
import app.ui2.AppController;
import app.bridge4.LoadingScreen;
import app.ui2.SystemBarsActivity;
import android.content.res.Resources;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo picker the Application's lifecycle module hands each ready activity: a taken photo is read, scaled and stored. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

  private final List<Object> reports = new ArrayList<>();

  private VTFlowActivity activity;

  private ImagePicker pickerOfReadyActivity() {
    // AppController.attachActivity tells each of the Application's modules so; the face module's hook among them
    // needs the AndroidKeyStore, which Robolectric lacks, so it is left out here.
    activity = Robolectric.buildActivity(VTFlowActivity.class).get();
    // The loading screen registers the engine's services, and the screen's layout pass measures the display
    // the picker limits images to.
    LoadingScreen.initDependencies(activity);
    SystemBarsActivity.displayHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    for (ActivityResultCallbacks module : AppController.getInstance().listeners) {
      if (!(module instanceof FaceLifecycleHook)) {
        module.onActivityReady(activity);
      }
    }
    ImagePicker picker = ActivityCallbacks.dispatcher;
    assertNotNull(picker);
    picker.listener = new ProgressSink() {
      @Override public void onFinished() { reports.add("finished"); }
      @Override public void onProgress(int code) { reports.add(code); }
    };
    return picker;
  }

  /** The camera's result (request 1331, RESULT_OK) reads the pending photo, stores it and drops the pending file. */
  @Test
  public void takenPhotoIsProcessedAndPendingFileDropped() throws Exception {
    pickerOfReadyActivity();
    File photo = new File(activity.getFilesDir(), "photo.jpg");
    Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // The name and the path stand under hidden keys, which the decoders here give empty: the path is read back for both.
    PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
        .putString("", photo.getAbsolutePath()).commit();

    activity.onActivityResult(1331, Activity.RESULT_OK, null);
    for (int i = 0; i < 250 && reports.isEmpty(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(List.of("finished"), reports);
    assertFalse(photo.exists());
  }
}
