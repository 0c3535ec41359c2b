package app.tables;

import app.model.Entry;
import app.model.ListInfo;

import java.util.HashSet;
import java.util.Hashtable;

/**
 * A table of the engine's registers ({@link Entry}, by code) or lists ({@link ListInfo}, by id): the base of the
 * register and list caches and of a session's listeners.
 */
public class TableBase {
    public Hashtable table;

    public TableBase(int capacity) {
        this.table = new Hashtable(capacity);
    }

    public Object get(int id) {
        return table.get(id);
    }

    /** The entry under the id; {@link #get} under the name the register caches use. */
    public Object lookup(int id) {
        return get(id);
    }

    public void put(Entry entry) {
        table.put(entry.code, entry);
    }

    public void put(ListInfo list) {
        table.put(list.id, list);
    }

    public void addEntry(Entry entry) {
        put(entry);
    }

    public void remove(int id) {
        table.remove(id);
    }

    public HashSet<Integer> keys() {
        return new HashSet<Integer>(table.keySet());
    }

    public void clear() {
        table = new Hashtable();
    }
}
