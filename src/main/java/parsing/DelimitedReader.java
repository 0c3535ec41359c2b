package parsing;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a placeholder option or spec at one delimiter ({@code a;b}, {@code name:start:end}); empty
 * fields are kept. {@link #split()} fills {@link #parts}; {@link #next()} hands them out in order.
 */
public final class DelimitedReader {
    public final String text;
    public final char delimiter;
    public List<String> parts = null;
    public int index = 0;

    public DelimitedReader(String text, char delimiter) {
        this.text = text;
        this.delimiter = delimiter;
    }

    public void split() {
        List<String> list = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == delimiter) {
                list.add(text.substring(start, i));
                start = i + 1;
            }
        }
        list.add(text.substring(start));
        parts = list;
    }

    /** The next field, or null when none is left. */
    public String next() {
        if (parts == null) {
            split();
        }
        return index < parts.size() ? parts.get(index++) : null;
    }
}
