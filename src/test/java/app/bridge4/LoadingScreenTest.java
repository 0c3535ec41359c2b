package app.bridge4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.config4.ServiceLocator;
import app.model5.Node;
import app.ui.CheckboxComponent;
import app.ui2.AppController;
import app.util2.ConfigLoader;

import java.util.Collections;
import java.util.HashMap;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The startup screen (VTCommonActivity state 5 runs LoadingScreen.start). Loading drops the previous
 * screen's bindings and wires the services, then reads the contract from raw resources whose names are
 * hidden, so the load stops there (caught) and reports no screen; a second start finds the load begun.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {

    @Test
    public void loadWiresTheServicesDropsOldBindingsAndStopsWithoutTheContract() {
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
        ListenerRegistry.listenersByKey.clear();
        CheckboxComponent checkbox = new CheckboxComponent(activity);
        checkbox.styleContext = null;
        checkbox.setConfiguration(new ConfigurationVisualComponentVTCheckbox(
                new Node("box", new HashMap<>(), "box", Collections.emptyList(), Collections.emptyList())));
        checkbox.setParent(null);
        checkbox.setScreenContext(null);
        checkbox.finishSetup();
        assertFalse(ListenerRegistry.listenersByKey.isEmpty());

        activity.ensureWorkerState();
        LoadingScreen screen = (LoadingScreen) activity.getContractObserver();
        assertFalse(screen.loadConfiguration());

        assertTrue(ListenerRegistry.listenersByKey.isEmpty());
        AppController controller = AppController.getInstance();
        assertSame(controller.formState, ServiceLocator.authService);
        assertSame(controller, ServiceLocator.appRegistry);
        assertSame(ConfigLoader.instance, ServiceLocator.navigator);
        assertSame(AppController.keyStore, ServiceLocator.configRepository);

        // start after the load has begun: the screen switches to its log mode and keeps its start time
        screen.start(true);
        assertTrue(screen.logMode);
        assertTrue(screen.startTime > 0);
    }
}
