package app.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ListInfoTest {

    /** A list the list cache keeps as text comes back with its cells, selected row and enabled flag. */
    @Test
    public void serializedListParsesBackWhole() {
        ListInfo list = new ListInfo(7, 2, 2, new int[]{10, 20});
        list.add("a");
        list.add(null);
        list.add("c");
        list.add("d");
        list.select(1);
        list.enabled = false;

        ListInfo parsed = ListInfo.parse(list.serialize());

        assertEquals(7, parsed.id);
        assertEquals(1, parsed.selectedRow);
        assertFalse(parsed.enabled);
        assertArrayEquals(new String[]{"a", null, "c", "d"}, parsed.values());
    }

    /** A list stored before the flag existed reads as enabled. */
    @Test
    public void listWithoutFlagIsEnabled() {
        ListInfo parsed = ListInfo.parse("{\"id\":1,\"rows\":0,\"columns\":0,\"columnIds\":[],\"cells\":[]}");
        assertTrue(parsed.enabled);
        assertEquals(-1, parsed.selectedRow);
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherTextIsRefused() {
        ListInfo.parse("not a list");
    }
}
