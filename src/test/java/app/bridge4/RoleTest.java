package app.bridge4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import app.action.ActionHandler;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A permission request hands its outcome to the caller: at once when held, else after Dexter asks the user. */
@RunWith(RobolectricTestRunner.class)
public class RoleTest {

  @Test
  public void missingPermissionIsAskedThroughDexterAndItsRefusalReported() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<ActionHandler.ActionKind> outcomes = new ArrayList<>();
    ActionHandler callback = new ActionHandler() {
      @Override
      public void onResult(ActionHandler.ActionKind kind) {
        outcomes.add(kind);
      }
    };

    assertTrue(PermissionHelper.requestPermissions(activity, callback, 5, Manifest.permission.CAMERA));
    Intent dexter = shadowOf(activity).getNextStartedActivity();
    Activity asking = Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, dexter).setup().get();
    ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
    asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals(List.of(ActionHandler.ActionKind.DENIED), outcomes);

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    assertTrue(PermissionHelper.requestPermissions(activity, callback, 5, Manifest.permission.CAMERA));
    assertEquals(ActionHandler.ActionKind.GRANTED, outcomes.get(1));

    assertFalse(PermissionHelper.requestPermissions(activity, callback, 5));
  }
}
