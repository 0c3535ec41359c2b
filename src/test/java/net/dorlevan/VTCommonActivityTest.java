package net.dorlevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.CompoundButton;

import app.bridge4.ListenerRegistry;
import app.model5.Node;
import app.ui.CheckboxComponent;
import app.ui2.AppController;
import app.window.WindowSecurity;

import java.util.Collections;
import java.util.HashMap;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.SecureWindowGuard;

/**
 * The activity paths that run without the hidden layout (its onCreate inflates a layout by hidden
 * name, so the activity is attached but not created): saving and restoring inputs, and the secure
 * window while out of focus.
 */
@RunWith(RobolectricTestRunner.class)
public class VTCommonActivityTest {

    private static VTCommonActivity activity() {
        return Robolectric.buildActivity(VTCommonActivity.class).get();
    }

    @Test
    public void checkBoxStateIsSavedWithTheInstanceStateAndPutBack() {
        ListenerRegistry.listenersByKey.clear();
        VTCommonActivity activity = activity();
        // Built the way ScreenRenderer.createComponent builds a check box
        CheckboxComponent checkbox = new CheckboxComponent(activity);
        checkbox.styleContext = null;
        checkbox.setConfiguration(new ConfigurationVisualComponentVTCheckbox(
                new Node("box", new HashMap<>(), "box", Collections.emptyList(), Collections.emptyList())));
        checkbox.setParent(null);
        checkbox.setScreenContext(null);
        checkbox.finishSetup();
        CompoundButton button = (CompoundButton) checkbox.getView();

        button.setChecked(true);
        Bundle state = new Bundle();
        VTCommonActivity.saveViewState(state);
        button.setChecked(false);
        VTCommonActivity.restoreViewState(state);

        assertTrue(button.isChecked());
        assertFalse(checkbox.suppressEvents);
    }

    @Test
    public void requestedSecureWindowIsSecuredOutOfFocusAndReleasedInFocus() {
        VTCommonActivity activity = activity();
        AppController.getInstance().activity = activity;
        activity.setWindowFlagGuard(new SecureWindowGuard(AppController.getInstance(), activity));
        WindowSecurity.setSecureFlag(true);

        activity.onWindowFocusChanged(false);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        activity.onWindowFocusChanged(true);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void windowStaysUnsecuredOutOfFocusWhenTheScreenDidNotAsk() {
        VTCommonActivity activity = activity();
        activity.setWindowFlagGuard(new SecureWindowGuard(AppController.getInstance(), activity));

        activity.onWindowFocusChanged(false);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }
}
