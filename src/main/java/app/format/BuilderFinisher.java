package app.format;

/**
 * The app's own text-building helper: appends a hidden text (passed through unchanged) to a
 * builder and returns the text built.
 */
public final class BuilderFinisher {
    private BuilderFinisher() {
    }

    public static String finish(String text, int key, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
