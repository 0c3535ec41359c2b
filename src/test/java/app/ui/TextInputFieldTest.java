package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.config8.ConfigScope;
import app.database.DeviceInfoCollector;
import app.model5.Node;
import app.ui.widget.PinEntryView;
import app.ui2.AppController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextInputFieldTest {

    @After
    public void tearDown() {
        ConfigurationEngine.clearInstance();
        ServiceLocator.eventBus = null;
    }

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

    /** The error message takes the field's text as it is, a dollar sign too. */
    @Test
    public void errorMessageTakesTextWithADollarSign() {
        TextInputField field = pinField();
        field.maxLength = 10; // as a max length attribute sets it
        // Template and placeholders are hidden strings here (""): the text goes in, then the length around it
        assertEquals("10$10", field.formatTemplate("$"));
    }

    /** A masked pin without a selected pin image shows a typed digit with the normal pin image. */
    @Test
    public void maskedPinWithoutSelectedImageDrawsTheTypedDigit() {
        TextInputField field = pinField();
        PinEntryView pin = (PinEntryView) field.getView();
        Bitmap image = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        AppController.getInstance().helper.store("pin", new ByteArrayInputStream(png.toByteArray()), "");
        // A missing image is looked up through the engine, which reads the device info (as ItemListTest sets it up)
        ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
        ConfigurationEngine.getInstance().scope = new ConfigScope(RuntimeEnvironment.getApplication().getCacheDir());
        // The configured normal image, as bindScope hands it on; the selected one is not stored
        pin.setNormalPinImageName("pin");
        pin.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        pin.layout(0, 0, 80, 40);
        pin.append("4");

        List<String> drawn = new ArrayList<>();
        pin.drawPins(new Canvas(Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                drawn.add(bitmap.getWidth() + "x" + bitmap.getHeight() + " " + dst.toShortString());
            }
        });
        // Four 20 px slots, each pin 80 % of its slot
        assertEquals(List.of("10x20 [2.0,4.0][18.0,36.0]", "10x20 [22.0,4.0][38.0,36.0]",
                "10x20 [42.0,4.0][58.0,36.0]", "10x20 [62.0,4.0][78.0,36.0]"), drawn);
    }
}
