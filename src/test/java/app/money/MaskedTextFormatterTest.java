package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.factory.MaskedTextFormatterFactory;
import app.format.TextFormatter;

import org.junit.Test;

public class MaskedTextFormatterTest {

    /** The first keystroke after configure(), with no previous result, is formatted. */
    @Test
    public void firstKeystrokeAfterConfigureIsFormatted() {
        // Built the way TextInputField.createFormatter builds it
        TextFormatter formatter = new MaskedTextFormatterFactory().create();
        formatter.configure("");

        FormatResult result = formatter.format(new TextEdit("", "5", 1, true));

        assertEquals("", result.displayText);
        assertTrue(result.wasEmpty);
    }
}
