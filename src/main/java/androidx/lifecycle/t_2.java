package androidx.lifecycle;

/**
 * The app's own class, filed under a library package: reads a server response field by field, each
 * field a fixed number of characters (the update steps read their values through it).
 */
public class t_2 {
    private final String text;
    private int position;

    public t_2(String text) {
        this.text = text;
    }

    /** The next {@code length} characters of the response. */
    public String a(int length) {
        if (length < 0 || position + length > text.length()) {
            throw new IndexOutOfBoundsException("field of " + length + " at " + position + " of " + text.length());
        }
        String field = text.substring(position, position + length);
        position += length;
        return field;
    }
}
