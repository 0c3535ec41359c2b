package app.session;

import app.errors.StorageException;
import app.session6.DecodingStore;

import java.util.Hashtable;

/**
 * Two text values (indices 0-1) cached in memory over a persistent store.
 */
public final class TextStore {

    public final DecodingStore backingStore;
    public final Hashtable values;

    public TextStore(DecodingStore store) {
        this.values = new Hashtable();
        this.backingStore = store;

        load();
    }

    public final String get(int index) {
        Integer key = Integer.valueOf(index);
        String value = (String) values.get(key);

        if (value == null) {
            throw new StorageException();
        }

        return value;
    }

    public final void load() {
        // Check if backing store has been initialized
        if (backingStore.getValue(0) == null) {
            // Initialize with default values
            for (int i = 0; i < 2; i++) {
                String defaultValue = "0";
                // Initialize index 0 and 1 with empty string
                if (i == 0 || i == 1) {
                    defaultValue = "";
                }
                backingStore.setValue(i, defaultValue);
            }
        }

        // Clear memory cache and reload from backing store
        values.clear();
        for (int n = 0; n < 2; ++n) {
            final String value = backingStore.getValue(n);
            if (value == null) {
                throw new StorageException();
            }
            values.put(n, value);
        }
    }

    /**
     * Updates a stored text
     * @param index Index to update (0-1)
     * @param value New text value
     */
    public final void put(int index, String value) {
        Integer key = Integer.valueOf(index);
        String existing = (String) values.get(key);

        if (existing == null) {
            throw new StorageException();
        }

        if (existing.equals(value)) {
            return;
        }

        backingStore.setValue(index, value);
        values.put(index, value);
    }
}
