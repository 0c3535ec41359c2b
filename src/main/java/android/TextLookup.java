package android;

/**
 * The app's own text-building helper, filed under a library package: appends a hidden text (passed
 * through unchanged, the int is its key) to a builder and returns the text built.
 */
public final class TextLookup {
    private TextLookup() {
    }

    public static String buildMessage(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String decode(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String lookup(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String appendAndBuild(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String build(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
