package format;

/**
 * The model classes' text-building helper: appends a value and a closing character to a builder and
 * returns the text built.
 */
public final class BuilderCloser {
    private BuilderCloser() {
    }

    public static String close(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
