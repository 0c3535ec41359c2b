/*
 * Treats a's value string as a regular expression and returns 0 when b's whole value string
 * matches it, else 1.
 */
package filter;

import app.camera2.ValueComparator;

import expression.Value;

public final class MatchCompare extends ValueComparator {
    @Override
    public final int compare(Value a, Value b) {
        String bv = b.getValue().toString();
        String av = a.getValue().toString();
        return bv.matches(av) ? 0 : 1;
    }
}
