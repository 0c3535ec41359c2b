/*
 * A contract for storing a string value under a string key and for checking whether a key exists.
 */
package app.prefs;

public interface KeyValueStore {
    void store(String key, String value);

    boolean hasKey(String key);
}
