/*
 * Declares one method for objects that expose a key as a String.
 */
package keys;

public interface Keyed {
    String getKey();
}
