package builders;

/**
 * The model classes' text-building helper: appends a hidden text (passed through unchanged), or a
 * value and a closing character, to a builder and returns the text built.
 */
public final class BuilderFinisher {
    private BuilderFinisher() {
    }

    public static String finish(String text, int key, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String finishWith(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
