package net.dorlevan.smart;

import android.content.Intent;
import app.ui2.AppController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The start as Android runs it: the manifest's Application initialises the controller, the launcher forwards and finishes. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void applicationInitialisesTheControllerAndTheLauncherFinishes() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof VTUserApplicationSmart);
    assertSame(RuntimeEnvironment.getApplication(), AppController.getInstance().application);

    VTSpecialStartActivity launcher = Robolectric.buildActivity(VTSpecialStartActivity.class,
        new Intent(Intent.ACTION_MAIN)).setup().get();
    assertTrue(AppController.getInstance().connected);
    assertTrue(launcher.isFinishing());
  }
}
