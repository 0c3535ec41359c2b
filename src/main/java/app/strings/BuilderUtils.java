package app.strings;

/** Hidden-string helper: appends its text (handed on unchanged, no decoding) to a builder and returns the built text. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAndBuild(int seedAdd, int size, String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
