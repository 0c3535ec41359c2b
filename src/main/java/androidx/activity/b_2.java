package androidx.activity;

import support.DelimitedJoiner;

/**
 * The app's own text helper, filed under a library package (the model classes' toString): appends a value
 * and a closing character; hands on to support.DelimitedJoiner. An instance is also the callback of the
 * web file chooser's camera permission prompt, whose answer needs no follow-up (the page asks again).
 */
public class b_2 implements app.action.ActionHandler {
    public b_2() {
    }

    @Override
    public void onResult(ActionKind kind) {
    }

    public static String d(StringBuilder builder, Object value, char closing) {
        return DelimitedJoiner.join(builder, value, closing);
    }
}
