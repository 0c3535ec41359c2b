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
import app.bridge2.ActivityResultCallbacks;
import app.ui2.AppController;
import java.lang.reflect.Proxy;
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

  /** A registered component that records the given argument of each activity result it receives. */
  private static ActivityResultCallbacks recordingComponent(List<Object> seen, int argument) {
    return (ActivityResultCallbacks) Proxy.newProxyInstance(
        RoleTest.class.getClassLoader(), new Class<?>[] {ActivityResultCallbacks.class}, (proxy, method, args) -> {
          if (method.getName().equals("onActivityResult")) {
            seen.add(args[argument]);
          }
          return null;
        });
  }

  /** Without a callback, a request already granted goes to the registered components, as one granted later does. */
  @Test
  public void grantedRequestWithoutCallbackGoesToTheComponents() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    List<Object> requestCodes = new ArrayList<>();
    ActivityResultCallbacks component = recordingComponent(requestCodes, 1);
    AppController controller = AppController.getInstance();
    List<ActivityResultCallbacks> registered = controller.components;
    controller.components = List.of(component); // the app's own components are not set up here
    controller.activity2 = activity;
    try {
      assertTrue(PermissionHelper.requestPermissions(activity, null, 5, Manifest.permission.CAMERA));
    } finally {
      controller.components = registered;
      controller.activity2 = null;
    }
    assertEquals(List.of(5), requestCodes);
  }

  /** Without a callback, a refusal reaches the components as cancelled, not with the grant's result code. */
  @Test
  public void refusalWithoutCallbackReachesTheComponentsAsCancelled() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<Object> resultCodes = new ArrayList<>();
    ActivityResultCallbacks component = recordingComponent(resultCodes, 2);
    AppController controller = AppController.getInstance();
    List<ActivityResultCallbacks> registered = controller.components;
    controller.components = List.of(component);
    try {
      assertTrue(PermissionHelper.requestPermissions(activity, null, 5, Manifest.permission.CAMERA));
      Activity asking = Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class,
          shadowOf(activity).getNextStartedActivity()).setup().get();
      ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
      asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
          new int[] {PackageManager.PERMISSION_DENIED});
    } finally {
      controller.components = registered;
    }
    assertEquals(List.of(Activity.RESULT_CANCELED), resultCodes);
  }
}
