package app.config4;

import java.util.Comparator;

/**
 * Orders the rows of a table by ConfigurationEngine's sort keys, the first key first: modes 1 and 3
 * ascending, 2 and 4 descending; 3 and 4 compare the cells as numbers (a cell that is not a number
 * sorts before those that are), 1 and 2 as text.
 */
public final class RowComparator implements Comparator<String[]> {
    private final ConfigurationEngine.SortKey[] keys;

    public RowComparator(ConfigurationEngine.SortKey[] keys) {
        this.keys = keys;
    }

    @Override
    public int compare(String[] first, String[] second) {
        for (ConfigurationEngine.SortKey key : keys) {
            String a = first[key.column];
            String b = second[key.column];
            int result = key.mode >= 3 ? compareNumbers(a, b) : compareText(a, b);
            if (result != 0) {
                return key.mode % 2 == 0 ? -result : result;
            }
        }
        return 0;
    }

    private static int compareText(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareTo(b);
    }

    private static int compareNumbers(String a, String b) {
        Double x = parse(a);
        Double y = parse(b);
        if (x == null || y == null) {
            return x == null ? (y == null ? compareText(a, b) : -1) : 1;
        }
        return Double.compare(x, y);
    }

    private static Double parse(String value) {
        try {
            return value == null ? null : Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
