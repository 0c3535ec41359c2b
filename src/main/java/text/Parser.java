package text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import format.ListFormatter;

/**
 * Reads the stored selection of a multi-choice component and updates it for one item: a checked
 * item is added once, an unchecked one removed.
 */
public final class Parser {

    public List<String> parse(String stored, String item, boolean checked) {
        return updateList(stored, item, checked);
    }

    public static List<String> updateList(String stored, String item, boolean checked) {
        List<String> values = new ArrayList<>();
        if (stored != null && !stored.isEmpty()) {
            values.addAll(Arrays.asList(stored.split(ListFormatter.SEPARATOR, -1)));
        }
        if (checked) {
            if (!values.contains(item)) {
                values.add(item);
            }
        } else {
            values.remove(item);
        }
        return values;
    }
}
