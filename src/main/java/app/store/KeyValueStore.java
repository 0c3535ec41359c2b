/*
 * Interface storing a string under a key and resolving a key to a string.
 */
package app.store;

public interface KeyValueStore {
    void store(String key, String value);
    String resolve(String key);
}
