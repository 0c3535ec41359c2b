/*
 * Compares with the second argument as receiver, b.compareTo(a).
 */
package filter;

import app.camera2.ValueComparator;

import expression.Value;

/** Inverse order */
public final class ReversedCompare extends ValueComparator {
    @Override
    public final int compare(Value a, Value b) { return b.compareTo(a); }
}
