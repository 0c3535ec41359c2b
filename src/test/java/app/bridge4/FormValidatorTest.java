package app.bridge4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import app.model5.Node;
import app.ui.RadioButtonField;

import java.util.Collections;
import java.util.HashMap;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Form validation over the components a screen binds (ListenerRegistry). Every attribute key is hidden
 * (""), so a component's section, group, required mark and value all read one value: a text input never
 * binds (its border defaults parse a hidden colour), and no component is required with a group, so only
 * the passing side runs here.
 */
@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {

    @Test
    public void aSectionWhoseRadioIsNotRequiredValidatesAndShowsNothing() {
        ListenerRegistry.listenersByKey.clear();
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("", "form1");
        // Built the way ScreenRenderer.createComponent builds a radio button; binding registers it
        RadioButtonField radio = new RadioButtonField(activity);
        radio.styleContext = null;
        radio.setConfiguration(new ConfigurationVisualComponentVTRadioButton(
                new Node("choice", attributes, "choice", Collections.emptyList(), Collections.emptyList())));
        radio.setParent(null);
        radio.setScreenContext(null);
        radio.finishSetup();
        assertFalse(ListenerRegistry.getInstance().getListeners("").isEmpty());
        ((CompoundButton) radio.getView()).setChecked(true);

        assertTrue(FormValidator.validateForm(activity, null, "FORM1"));
        assertTrue(FormValidator.validateForm(activity, null, null));
        assertNull(ShadowToast.getLatestToast());
    }
}
