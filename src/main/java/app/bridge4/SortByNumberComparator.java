/*
 * Orders components by their labels read as integers; a label that does not parse throws
 * NumberFormatException.
 */
package app.bridge4;

import app.ui.ComponentBase;

import java.util.Comparator;

public final class SortByNumberComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Labels "10" and "9" give 10 - 9 = 1, so "9" sorts first, unlike plain string order.
        return Integer.parseInt(((ComponentBase) first).label) - Integer.parseInt(((ComponentBase) second).label);
    }
}
