/*
 * Treats any two values as equal while still calling compareTo, so a failing comparison still
 * throws.
 */
package filter;

import app.camera2.ValueComparator;

import expression.Value;

/** Always yields 0 */
public final class EqualCompare extends ValueComparator {
    @Override
    public final int compare(Value a, Value b) {
        int r = b.compareTo(a);
        return r == 0 ? r : 0;
    }
}
