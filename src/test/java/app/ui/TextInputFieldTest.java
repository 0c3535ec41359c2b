package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model5.Node;
import app.ui.widget.PinEntryView;

import java.util.Collections;
import java.util.HashMap;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextInputFieldTest {

    private static TextInputField pinField() {
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
        // The PIN attribute's value is the hidden PIN name (empty here)
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("", "");
        // Built the way ScreenRenderer.createComponent builds a text input
        TextInputField field = new TextInputField(activity);
        field.setStyleContext(null);
        field.setConfiguration(new ConfigurationVisualComponentVTInput(
                new Node("pin", attributes, "pin", Collections.emptyList(), Collections.emptyList())));
        field.setParent(null);
        field.setScreenContext(null);
        field.finishSetup();
        return field;
    }

    @Test
    public void pinPadInputCollectsTheTypedDigits() {
        TextInputField field = pinField();

        assertTrue(field.getView() instanceof PinEntryView);
        PinEntryView pin = (PinEntryView) field.getView();
        assertTrue(field.isEmpty2());

        pin.append("4");
        pin.append("7");
        assertEquals("47", field.getCurrentText());
        assertFalse(field.isEmpty2());
    }

    @Test
    public void pinPadClearEventDropsTheDigitsAndMaskEventsAreTaken() {
        TextInputField field = pinField();
        PinEntryView pin = (PinEntryView) field.getView();
        pin.append("9");
        pin.append("1");

        assertTrue(field.dispatchAccessibilityEvent(StateHolder.CLEAR.code));
        assertEquals("", field.getCurrentText());
        assertTrue(field.isEmpty2());
        assertTrue(field.dispatchAccessibilityEvent(StateHolder.UNMASK.code));
        assertTrue(field.dispatchAccessibilityEvent(StateHolder.MASK.code));
    }
}
