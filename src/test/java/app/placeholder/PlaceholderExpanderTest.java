package app.placeholder;

import static org.junit.Assert.assertEquals;

import app.crypto.ListCursor;
import app.model.ListInfo;

import org.junit.Test;

public class PlaceholderExpanderTest {

    private static ListCursor cursorAtRow(int row) {
        ListInfo list = new ListInfo(1, 2, 2, new int[]{10, 20});
        list.add("a");
        list.add("b");
        list.add("c");
        list.add("d");
        ListCursor cursor = new ListCursor();
        cursor.items = list;
        cursor.position = row;
        return cursor;
    }

    /** A field token is replaced by the cursor row's cell in the column with that id. */
    @Test
    public void fieldTokenTakesTheCursorRowsCellByColumnId() {
        PlaceholderExpander expander = new PlaceholderExpander(null, null, null, null);
        assertEquals("Name: d, first: c.", expander.expand(null, "Name: #F{20}, first: #F{10}.", cursorAtRow(1), false));
    }

    /** A column the list does not have gives no text. */
    @Test
    public void unknownColumnGivesNoText() {
        PlaceholderExpander expander = new PlaceholderExpander(null, null, null, null);
        assertEquals("Name: .", expander.expand(null, "Name: #F{30}.", cursorAtRow(0), false));
    }

    /** Without a list cursor a field token cannot be resolved and stays as written. */
    @Test
    public void fieldTokenWithoutCursorStaysAsWritten() {
        PlaceholderExpander expander = new PlaceholderExpander(null, null, null, null);
        assertEquals("Name: #F{20}.", expander.expand(null, "Name: #F{20}.", null, false));
    }
}
