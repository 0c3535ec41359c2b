package pattern;

/** The text of a field, as a {@link PatternMatcher} checks it. */
public final class PatternInput {
    public final CharSequence text;

    public PatternInput(CharSequence text) {
        this.text = text;
    }
}
