package app.session6;

import java.util.Hashtable;

/**
 * CoreManager's stores by their table names. The stores are keyed with the app's current id; when the id
 * stored last differs, {@link #oldKey} is the key their values were written with and are re-encoded from.
 */
public final class StoreRegistry {
    public final Hashtable stores = new Hashtable();
    public final StringBuilder key;
    public final String oldKey;

    public StoreRegistry(int appId, int storedAppId) {
        this.key = new StringBuilder(String.valueOf(appId));
        this.oldKey = appId != storedAppId ? String.valueOf(storedAppId) : null;
    }

    /** Keeps a store under its table name. */
    public void register(String name, StoreContract store) {
        stores.put(name, store);
    }

    /** The store kept under the table name; null when none is. */
    public Object lookup(String name) {
        return stores.get(name);
    }
}
