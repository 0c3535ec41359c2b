/*
 * Keeps ListInfo objects in the inherited table, keyed by id. Ids 900-999 also have rows in the
 * PlainStore that CoreManager writes and reads through dataStore. removeId drops the table entry
 * and, in that range, deletes the stored row too, whereas reset and start only replace the
 * in-memory table and leave stored rows untouched.
 */
package app.session;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import app.model.ListInfo;
import app.session6.PlainStore;

/**
 * Cache of list entries; entries with ids 900-999 are also kept in the backing store.
 */
public final class SessionCache extends RangedCache {

    public final PlainStore dataStore;

    public SessionCache(PlainStore store) {
        super();
        this.dataStore = store;
    }

    @Override
    public final void onCheckStart() {
    }

    @Override
    public final void onUpperRange() {
    }

    public final void reset() {
        table = new Hashtable();
    }

    public final void removeId(int id) {
        this.table.remove(Integer.valueOf(id));

        // Ids outside 900-999 have no stored row, so only the memory entry is removed.
        if (this.isInRange(id)) {
            Vector ids = new Vector();
            ids.addElement(id);
            this.dataStore.getSession().deleteRows(ids);
        }
    }

    // The names ActionRunner uses (CoreManager.counter): drop every list, or the list with the id
    public final void start() {
        reset();
    }

    public final void delete(int id) {
        removeId(id);
    }

    /**
     * Collects the ids of entries whose changed flag is set, in the table's enumeration order,
     * which is not sorted; an empty table yields an empty array.
     */
    public final int[] activeIds() {

        final Vector<Integer> activeIds = new Vector<Integer>();
        Enumeration elements = this.table.elements();
        while (elements.hasMoreElements()) {
            final ListInfo obj = (ListInfo) elements.nextElement();

            if (obj.changed) {
                activeIds.addElement(new Integer(obj.id));
            }
        }
        final int[] array = new int[activeIds.size()];
        int n = 0;
        for (Enumeration<Integer> elements2 = activeIds.elements(); elements2.hasMoreElements(); ++n) {
            array[n] = elements2.nextElement();
        }
        return array;
    }
}
