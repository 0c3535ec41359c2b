package filter;

import app.camera2.ValueComparator;

import expression.Value;

/** Keeps b.compareTo(a) when it is positive, else 0 */
public final class PositiveCompare extends ValueComparator {
    @Override
    public final int compare(Value a, Value b) {
        int r = b.compareTo(a);
        return r <= 0 ? 0 : r;
    }
}
