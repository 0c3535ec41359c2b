package app.ui;

import static org.junit.Assert.assertTrue;

import net.dorlevan.VTCommonActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen of another module's page (ConfigurationScreen). Its binding applies the style, whose colours are
 * hidden strings here (""), so it is not bound; a screen whose binding loaded no panel looks the same.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationScreenTest {

  @Test
  public void aScreenWithoutAPanelHasNoChildViews() {
    VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
    ConfigurationScreen screen = new ConfigurationScreen(activity, null);

    assertTrue(screen.getChildViews().isEmpty());
    assertTrue(screen.getChildren().isEmpty());
  }
}
