package androidx.activity;

import support.DelimitedJoiner;

/**
 * The app's own text helper, filed under a library package (the model classes' toString): appends a value
 * and a closing character; hands on to support.DelimitedJoiner.
 */
public class b_2 {
    private b_2() {
    }

    public static String d(StringBuilder builder, Object value, char closing) {
        return DelimitedJoiner.join(builder, value, closing);
    }
}
