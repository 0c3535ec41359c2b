package app.bridge4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.ui.PopupDialogComponent;
import net.dorlevan.VTCommonActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Removing the screens of one area closes that area's popups and leaves the other areas' popups open. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRegistryTest {

  private static PopupDialogComponent popup(VTCommonActivity activity, String name, String area) {
    PopupDialogComponent popup = new PopupDialogComponent(activity, false, null);
    popup.text = name;
    popup.extraText = area;
    ScreenRegistry.instance.screens.put(name, popup);
    FragmentRegistry.instance.fragments.put(name, popup);
    return popup;
  }

  @Test
  public void removingOneAreaKeepsTheOtherAreasPopups() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    popup(activity, "closing", "areaA");
    PopupDialogComponent kept = popup(activity, "kept", "areaB");

    ScreenRegistry.instance.removeByTag("areaA");

    assertFalse(ScreenRegistry.instance.screens.containsKey("closing"));
    assertFalse(FragmentRegistry.instance.fragments.containsKey("closing"));
    assertSame(kept, ScreenRegistry.instance.screens.get("kept"));
    assertSame(kept, FragmentRegistry.instance.fragments.get("kept"));
  }
}
