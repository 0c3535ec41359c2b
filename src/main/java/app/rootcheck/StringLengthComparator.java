package app.rootcheck;

import java.util.Comparator;

/**
 * Orders strings by length first, then alphabetically as a tie-breaker.
 */
public final class StringLengthComparator implements Comparator {

    @Override
    public final int compare(final Object o1, final Object o2) {
        final String a = (String) o1;
        final String b = (String) o2;
        return a.length() == b.length()
                ? a.compareTo(b)
                : (a.length() > b.length() ? 1 : -1);
    }
}
