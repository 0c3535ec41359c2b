package format;

/**
 * The app's own text-building helper: appends a hidden text (passed through unchanged) to a
 * builder and returns the text built.
 */
public final class BuilderText {
    private BuilderText() {
    }

    public static String finish(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
