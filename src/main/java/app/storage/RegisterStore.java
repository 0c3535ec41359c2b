package app.storage;

import app.config8.ConfigScope;

import java.util.HashMap;

/**
 * A session's register names and their ids (CachedSession.store): a name that is a number is its own id, any
 * other name gets the next free session id from 1000 up (the range the engine keeps in the session) and keeps it.
 */
public final class RegisterStore {
    public final ConfigScope settings;
    private final HashMap<String, String> ids = new HashMap<>();
    private int nextId = 1000;

    public RegisterStore(ConfigScope settings) {
        this.settings = settings;
    }

    public synchronized String findRegisterId(String name) {
        if (name == null) {
            return null;
        }
        String key = name.trim();
        try {
            return String.valueOf(Integer.parseInt(key));
        } catch (NumberFormatException e) {
            // a name, not an id
        }
        String id = ids.get(key);
        if (id == null) {
            id = String.valueOf(nextId++);
            ids.put(key, id);
        }
        return id;
    }

    /** The id of a list under the name; lists and registers share the session's names. */
    public String listId(String name) {
        return findRegisterId(name);
    }

    public String entryId(String name) {
        return findRegisterId(name);
    }
}
