package style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Configured colours (backgrounds, borders, text, watermark): a colour gives its ARGB value; anything else gives
 * null, so the callers fall back to their defaults instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
public class StyleValueParserTest {
    @Test
    public void parsesColoursAndGivesNullForAnythingElse() {
        assertEquals(Integer.valueOf(0xFF336699), StyleValueParser.parseColor("#336699"));
        assertEquals(Integer.valueOf(0x80FF0000), StyleValueParser.parseColor("#80FF0000"));
        assertEquals(Integer.valueOf(0xFF0000FF), StyleValueParser.parseColor("blue"));
        assertNull(StyleValueParser.parseColor("#33669"));
        assertNull(StyleValueParser.parseColor(""));
        assertNull(StyleValueParser.parseColor(null));
    }
}
