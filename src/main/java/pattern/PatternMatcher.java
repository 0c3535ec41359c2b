package pattern;

import java.util.regex.Pattern;

/** A field pattern that form validation checks the whole of an input against. */
public final class PatternMatcher {
    private final Pattern pattern;

    public PatternMatcher(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public boolean matches(PatternInput input) {
        return pattern.matcher(input.text).matches();
    }
}
