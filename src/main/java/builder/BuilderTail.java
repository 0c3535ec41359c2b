package builder;

import support.DelimitedJoiner;

/** The model classes' text helper under the name ContentGroup uses; hands on to support.DelimitedJoiner. */
public final class BuilderTail {
    private BuilderTail() {
    }

    public static String finish(StringBuilder builder, Object value, char closing) {
        return DelimitedJoiner.join(builder, value, closing);
    }
}
