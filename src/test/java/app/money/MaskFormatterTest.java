package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.config4.ServiceLocator;
import app.database.DeviceInfoCollector;
import app.factory.MaskFormatterFactory;
import app.util2.ResponseParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaskFormatterTest {

    @After
    public void tearDown() {
        ServiceLocator.eventBus = null;
        ResponseParser.sessionToken = null;
        ResponseParser.appVersion = null;
    }

    /** The first edit in prefix mode, before any result was stored, is formatted. */
    @Test
    public void firstEditInPrefixModeIsFormatted() {
        // The separators come from the configuration parameters (LoadingScreen.applyParameters) through the device info
        ResponseParser.sessionToken = ".";
        ResponseParser.appVersion = ",";
        ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
        // Built the way TextInputField.createFormatter builds it
        MaskFormatter formatter = (MaskFormatter) new MaskFormatterFactory().create();
        formatter.configure("");
        // The prefix option's name is hidden (blank here), so the mode is set as initFormat sets it
        formatter.prefixMode = true;

        FormatResult result = formatter.format(new TextEdit("", "1.25", 4, true));

        assertSame(result, formatter.lastResult);
        assertEquals(result.text.length(), result.caret);
    }

    /** A stored value whose part before the separator is no number reads as empty. */
    @Test
    public void storedValueWithNoNumberBeforeTheSeparatorIsEmpty() {
        ResponseParser.sessionToken = ".";
        ResponseParser.appVersion = ",";
        ServiceLocator.eventBus = new DeviceInfoCollector(RuntimeEnvironment.getApplication());
        MaskFormatter formatter = (MaskFormatter) new MaskFormatterFactory().create();
        formatter.configure("");

        // The separator is hidden (blank here), so "-5" splits into "-" and "5"
        FormatResult result = formatter.format(new TextEdit("-5", "-5", 2, false));

        assertTrue(result.wasEmpty);
    }
}
