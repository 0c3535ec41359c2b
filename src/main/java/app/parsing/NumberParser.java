package app.parsing;

/** Parses a decimal number without exceptions. */
public final class NumberParser {
    private NumberParser() {
    }

    /** The number in the first {@code length} characters, or Double.MIN_VALUE when they hold none. */
    public static double tryParse(CharSequence text, int length) {
        if (text == null || length <= 0 || length > text.length()) {
            return Double.MIN_VALUE;
        }
        String s = text.subSequence(0, length).toString().trim();
        if (s.isEmpty() || !s.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")) {
            return Double.MIN_VALUE;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.MIN_VALUE;
        }
    }
}
