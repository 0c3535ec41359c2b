package net.dorlevan.smart;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app (Application from the manifest + its LAUNCHER activity) under Robolectric and prints the
 * text on screen. Not a test (name does not match surefire's patterns):
 *   mvn -q test-compile exec:java@run-app
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

  public static void main(String[] args) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result r = new JUnitCore().run(AppLauncher.class);
    for (Failure f : r.getFailures()) { System.out.println(f.getTrace()); }
    System.out.println(r.wasSuccessful() ? "APP STARTED OK" : "APP FAILED");
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void launch() throws Exception {
    System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
    String name = found.get(0).activityInfo.name;
    System.out.println("Launcher activity: " + name);
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
    Activity activity = Robolectric.buildActivity(cls, main).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(activity).getNextStartedActivity();
    System.out.println("Forwarded to: " + (next == null
        ? "nothing (the target's class name is a hidden string, so Class.forName fails; see README)" : next.getComponent()));
    System.out.println("Launcher finishing: " + activity.isFinishing());
    View decor = activity.getWindow().getDecorView();
    dump(decor, "");
    decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 480, 800);
    Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bmp));
    File out = new File("target/screenshots/launch.png");
    out.getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fos); }
    System.out.println("Screenshot: " + out.getAbsolutePath());
  }

  private static void dump(View v, String indent) {
    if (v instanceof TextView) System.out.println("SCREEN " + indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
  }
}
