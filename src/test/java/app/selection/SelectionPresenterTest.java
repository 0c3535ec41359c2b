package app.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.bridge4.LoadingScreen;
import app.bridge4.ResultCollectorAdapter;
import app.command.PageCallback;
import app.command.PageRegistry;
import app.hook.ActivityHook;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Command 561 (file pick), as the Application's ActivityHook module registers it for a ready activity. */
@RunWith(RobolectricTestRunner.class)
public class SelectionPresenterTest {
    private final List<String> results = new ArrayList<>();
    private VTFlowActivity activity;

    private ResultCollectorAdapter registeredFilePick() {
        activity = Robolectric.buildActivity(VTFlowActivity.class).get();
        LoadingScreen.initDependencies(activity);
        new ActivityHook().onActivityReady(activity);
        ResultCollectorAdapter found = null;
        for (Object page : PageRegistry.pages) {
            if (page instanceof ResultCollectorAdapter && ((ResultCollectorAdapter) page).wrapped instanceof SelectionPresenter) {
                found = (ResultCollectorAdapter) page;
            }
        }
        assertNotNull(found);
        assertEquals(561, found.getSelectedIndex());
        found.setListener(new PageCallback(null, results::add));
        return found;
    }

    @Test
    public void configWithoutModeOrResultIdIsRefusedWith001() {
        registeredFilePick().fillCards(null, new ArrayList<>(Arrays.asList("", "")), new ArrayList<>(Arrays.asList("", "", "")));
        assertEquals(Arrays.asList("001"), results);
    }
}
