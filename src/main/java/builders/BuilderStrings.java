package builders;

import java.util.Random;

/**
 * The app's hidden-string helper for builders: appends the text (handed on unchanged, no decoding)
 * and a value to a builder, and gives the next seed (non-zero, callers divide by it).
 */
public final class BuilderStrings {
    private BuilderStrings() {
    }

    public static int append(int seedAdd, int size, String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return new Random().nextInt(75) + 1;
    }
}
