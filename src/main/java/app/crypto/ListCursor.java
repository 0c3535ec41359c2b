/*
 * Walks the rows of one ListInfo record, looked up by key and session, with a position that starts
 * at -1, meaning before the first row. moveNext steps forward one row at a time, setPosition jumps
 * to a row, and isSelected reports whether the current row is the record's selected row. Reads go
 * through the shared items field, so a null record makes every query answer false or null.
 */
package app.crypto;

import app.config4.ConfigurationEngine;
import app.session2.CachedSession;

import app.model.ListInfo;

public final class ListCursor implements Cloneable {
    /**
     * Row index into items; -1 means no row is current.
     */
    public int position;
    public ListInfo items;
    /** The key of the list the cursor walks; null for an empty cursor. */
    private String expression;

    public ListCursor() { this.position = -1; this.items = null; }

    public ListCursor(String key, CachedSession session) {
        this.position = -1; this.items = null;
        this.expression = key;
        // The record comes from the ConfigurationEngine singleton, scoped by the given session.
        this.items = ConfigurationEngine.getInstance().getRecord(key, session);
    }

    @Override
    public final ListCursor clone() {
        // Object.clone copies fields shallowly, so the clone keeps its own position but shares the
        // same ListInfo with the original.
        try { return (ListCursor) super.clone(); } catch (CloneNotSupportedException e) { return null; }
    }

    public final String getExpression() {
        return expression;
    }

    public final String getCurrentId() {
        return items == null ? null : String.valueOf(items.id);
    }

    public final boolean isSelected() {
        ListInfo l = items;
        if (l == null) return false;
        int sel = l.selectedRow;
        return sel != -1 && sel == position;
    }

    /** @return false at end */
    public final boolean moveNext() {
        ListInfo l = items;
        if (l == null) return false;
        // With rows = 3, position goes -1, 0, 1, 2 on successive calls; the fourth call returns
        // false and position stays at 2.
        if (position < l.rows - 1) { position++; return true; }
        return false;
    }

    /** Only move if valid; otherwise position = -1 */
    public final void setPosition(int pos) {
        ListInfo l = items;
        // A pos at or past rows, or a missing record, leaves the cursor at -1.
        if (l != null && pos < l.rows) position = pos; else position = -1;
    }
}
