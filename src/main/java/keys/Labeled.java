/*
 * Declares one method for objects that expose a label as a String.
 */
package keys;

public interface Labeled {
    String getLabel();
}
