package app.scan.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.bridge2.ActivityResultCallbacks;
import app.bridge4.LoadingScreen;
import app.bridge4.ResultCollectorAdapter;
import app.command.PageCallback;
import app.command.PageRegistry;
import app.lifecycle.ActivityLifecycleObserver;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Command 614 with eight values back (biometric readiness with the key state), as the Application's
 * ActivityLifecycleObserver registers it for a ready activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsPresenterTest {
    private final List<String> results = new ArrayList<>();

    private void run(String type) {
        VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
        LoadingScreen.initDependencies(activity);
        for (ActivityResultCallbacks module : AppController.getInstance().listeners) {
            if (module instanceof ActivityLifecycleObserver) {
                module.onActivityReady(activity);
            }
        }
        ResultCollectorAdapter found = null;
        for (Object page : PageRegistry.pages) {
            if (page instanceof ResultCollectorAdapter && ((ResultCollectorAdapter) page).wrapped instanceof ResultsPresenter) {
                found = (ResultCollectorAdapter) page;
            }
        }
        assertNotNull(found);
        assertEquals(614, found.getSelectedIndex());
        found.setListener(new PageCallback(null, results::add));
        found.fillCards(null, new ArrayList<>(Arrays.asList(type)), new ArrayList<>(Collections.nCopies(8, "")));
    }

    @Test
    public void withoutAKeyStoreTheReadinessCheckFailsWith106() {
        // Robolectric has no AndroidKeyStore, so the biometric key can't be set up
        run("PRIMARY");
        assertEquals(Arrays.asList("106"), results);
    }

    @Test
    public void anUnknownAuthenticationTypeIsRefusedWith101() {
        run("IRIS");
        assertEquals(Arrays.asList("101"), results);
    }
}
