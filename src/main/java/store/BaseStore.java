package store;

import java.util.Vector;

import app.database.RecordTable;
import app.session6.ResourceSource;

/**
 * A store of text values under integer keys, kept in one table of the local database (key column,
 * value column). Subclasses give the table and may encode the values on the way in and out.
 */
public abstract class BaseStore implements ResourceSource {

    public abstract RecordTable getSession();

    /** The keys of every stored row. */
    public Object getKeys() {
        return getSession().queryRows();
    }

    public String getValue(int i) {
        Vector where = new Vector();
        where.addElement(i);
        Vector found = getSession().queryRowsWhere(where);
        return found != null && !found.isEmpty() ? (String) found.elementAt(0) : null;
    }

    public void setValue(int i, String value) {
        Vector keys = new Vector();
        keys.addElement(i);
        if (value == null) {
            getSession().deleteRows(keys);
            return;
        }
        Vector values = new Vector();
        values.addElement(value);
        getSession().saveRow(keys, values);
    }

    // The names the string tables (StringSource, ResourceSource) and the session state read and write by
    @Override
    public String read(int i) {
        return getValue(i);
    }

    @Override
    public void write(int i, String value) {
        setValue(i, value);
    }
}
