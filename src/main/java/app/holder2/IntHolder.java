/*
 * A mutable int box that a callee can write its result into.
 */
package app.holder2;

public final class IntHolder {
    public int value;

    public IntHolder() {}

    public IntHolder(int value) {}
}
