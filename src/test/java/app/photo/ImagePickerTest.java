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
import app.command.PageCallback;
import app.command.PageRegistry;
import java.util.Arrays;
import java.util.Collections;
import org.robolectric.RuntimeEnvironment;
import screens.CallbackPage;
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

  /** A cancelled camera answers 102 and drops the pending file; a pending photo that is not there answers 1. */
  @Test
  public void cancelledCameraAnswers102AndAMissingPhotoAnswers1() throws Exception {
    pickerOfReadyActivity();
    File photo = new File(activity.getFilesDir(), "pending.jpg");
    assertTrue(photo.createNewFile());
    PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
        .putString("", photo.getAbsolutePath()).commit();

    activity.onActivityResult(1331, Activity.RESULT_CANCELED, null);
    assertEquals(List.of(102), reports);
    assertFalse(photo.exists());

    activity.onActivityResult(1331, Activity.RESULT_OK, null);
    assertEquals(List.of(102, 1), reports);
  }

  private CallbackPage pickerPage(int subCode) {
    CallbackPage found = null;
    for (Object page : PageRegistry.pages) {
      if (page instanceof CallbackPage && ((CallbackPage) page).getCommandCode() == 133
          && ((CallbackPage) page).getSubCode() == subCode) {
        found = (CallbackPage) page;
      }
    }
    assertNotNull("no page 133/" + subCode, found);
    return found;
  }

  private List<String> open(CallbackPage page) {
    List<String> told = new ArrayList<>();
    page.setCallback(new PageCallback(null, told::add));
    page.open(null, new ArrayList<>(Arrays.asList("", "photo")), new ArrayList<>(Collections.nCopies(10, "")));
    shadowOf(Looper.getMainLooper()).idle();
    return told;
  }

  /** Command 133/2 takes a photo: with the camera permission granted on a device without a camera it answers 100. */
  @Test
  public void takePhotoCommandOnADeviceWithoutCameraAnswers100() {
    pickerOfReadyActivity();
    // The permission's name is a hidden string, given empty here.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
    assertEquals(List.of("100"), open(pickerPage(2)));
  }

  /** Command 133/3 picks a photo: it opens the gallery (request 1332), and a pick that brings nothing back answers 102. */
  @Test
  public void pickPhotoCommandOpensTheGalleryAndAnEmptyPickAnswers102() {
    pickerOfReadyActivity();
    List<String> told = open(pickerPage(3));
    assertEquals(1332, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    assertTrue(told.isEmpty());

    activity.onActivityResult(1332, Activity.RESULT_OK, null);
    assertEquals(List.of("102"), told);
  }
}
