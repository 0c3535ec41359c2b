package app.bridge4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bridge2.ContextDefaults;
import app.bridge2.ContextKey;
import app.bridge2.NamedEntity;
import app.session2.CachedSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    @Test
    public void closingAScreenBelowTheCurrentOneDropsOnlyItsEntry() {
        Navigator navigator = new Navigator();
        NamedEntity first = new ContextKey("first", 1);
        NamedEntity second = new ContextKey("second", 2);
        NamedEntity shown = new ContextKey("shown", 3);
        navigator.stack.add(new Navigator.Entry(first, "pageA"));
        navigator.stack.add(new Navigator.Entry(second, "pageB"));
        Navigator.current = shown;

        // Entries are matched by their context, whatever the sequence
        navigator.pop(new ContextKey("second", 7), null);

        assertEquals(1, navigator.stack.size());
        assertSame(first, navigator.stack.get(0).route);
        assertSame(shown, Navigator.current);
    }

    @Test
    public void resetReturnsToTheRootAndForgetsTheOpenScreens() {
        Navigator.current = new ContextKey("shown", 3);
        CachedSession.activeInstances.put("shown3", null);

        Navigator.reset();

        assertNull(Navigator.current.getContext());
        assertEquals("null" + ContextDefaults.ROOT.id, Navigator.current.getName());
        assertTrue(CachedSession.activeInstances.isEmpty());
    }
}
