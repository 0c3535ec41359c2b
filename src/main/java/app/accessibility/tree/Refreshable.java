/*
 * A single-method contract for objects that can be told to refresh themselves.
 */
package app.accessibility.tree;

public interface Refreshable {
    void refresh();
}
