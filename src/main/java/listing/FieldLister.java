package listing;

/**
 * The app's hidden-string helper in this package: appends a hidden text (passed through unchanged, the
 * ints are its key) to a builder and returns the text built.
 */
public final class FieldLister {
    private FieldLister() {
    }

    public static String append(String text, int key, int size, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
