package formatting;

/**
 * The app's text-building helper in this package: appends a value and then a hidden closing text (passed
 * through unchanged) to a builder and returns the text built.
 */
public final class BuilderFormatter {
    private BuilderFormatter() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }
}
