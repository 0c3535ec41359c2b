package app.database;

import static org.junit.Assert.assertEquals;

import app.bridge4.LoadingScreen;
import app.bridge4.MessageResourceProvider;
import com.dorlevan.xpressplug.VTFlowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A message's text by its resource name (MessageResourceProvider.convert, SecurityHelper.readPreference): a
 * named string resource gives its text; a name with no resource stands for itself.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityHelperTest {

    @Test
    public void resourceNameGivesItsTextAndAnUnknownNamePassesThrough() {
        LoadingScreen.initDependencies(Robolectric.buildActivity(VTFlowActivity.class).get());
        assertEquals("Smart", MessageResourceProvider.instance.convert("", "app_name"));
        assertEquals("No such text", MessageResourceProvider.instance.convert("", "No such text"));
    }
}
