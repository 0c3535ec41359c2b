package app.keys;

import androidx.datastore.preferences.protobuf.o_2;

import app.session6.KeyValueStore;

import java.util.Vector;

/** The engine's keyed values (CoreManager.keyCache): read from their encrypted key-value store by key. */
public final class KeyValueHandler {
    public final KeyValueStore store;

    public KeyValueHandler(KeyValueStore store) {
        this.store = store;
    }

    /** The value stored under the key, or null when there is none. */
    public String lookup(String key) {
        Vector where = new Vector();
        where.addElement(key);
        Vector found = store.getSession().queryRowsWhere(where);
        if (found == null || found.isEmpty()) {
            return null;
        }
        return o_2.g((String) found.elementAt(0), store.prefix);
    }

    /** Drops the value stored under the numeric key (ConfigLoader.applyPendingChanges, per pending entry). */
    public void release(int key) {
        Vector where = new Vector();
        where.addElement(String.valueOf(key));
        store.getSession().deleteRows(where);
    }
}
