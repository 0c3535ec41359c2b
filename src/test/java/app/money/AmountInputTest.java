package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.format.TextFormatter;

import org.junit.Test;

public class AmountInputTest {

    private static FormatResult type(String text) {
        TextFormatter formatter = new AmountInput();
        formatter.configure("");
        return formatter.format(new TextEdit("", text, text.length(), true));
    }

    @Test
    public void idIsCutToNineCharacters() {
        FormatResult result = type("123456789012");
        assertEquals("123456789", result.displayText);
        assertTrue(result.complete);
        assertTrue(result.full);
    }

    @Test
    public void checkDigitIsUpperCasedAndEndsTheId() {
        FormatResult result = type("12345k99");
        assertEquals("12345K", result.displayText);
        assertTrue(result.complete);
    }

    @Test
    public void shortInputIsNotComplete() {
        FormatResult result = type("123");
        assertEquals("123", result.displayText);
        assertFalse(result.complete);
        assertEquals(result.text.length(), result.caret);
    }
}
