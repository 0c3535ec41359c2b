package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rule that ContextSource, ConfigurationLoader and the navigator rest on: a key without a context
 * stands for "no session" (enabled) or "the current screen" (ready) by its level; a screen's key
 * (context and sequence) is neither and names its cached session.
 */
public class ContextKeyTest {

    @Test
    public void reservedLevelsWithoutContextAndScreenKeys() {
        NamedEntity none = new ContextKey(null, ContextDefaults.ENABLED.level);
        NamedEntity current = new ContextKey(null, ContextDefaults.READY.level);
        NamedEntity screen = new ContextKey("login", 3);

        assertTrue(none.isEnabled());
        assertFalse(none.isReady());
        assertTrue(current.isReady());
        assertFalse(current.isEnabled());
        assertFalse(screen.isEnabled());
        assertFalse(screen.isReady());
        assertFalse(new ContextKey("login", ContextDefaults.READY.level).isReady());
        assertEquals("login3", screen.getName());
        assertEquals("login", screen.getContext());
    }
}
