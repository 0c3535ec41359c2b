package app.numbers;

/** Parses a decimal number from the start of a text; Double.MIN_VALUE when the text holds none. */
public final class DoubleParser {
    /** Powers of ten, 1e0 to 1e22 (the exactly representable ones). */
    public static final double[] table = new double[23];

    static {
        double value = 1.0;
        for (int i = 0; i < table.length; i++) {
            table[i] = value;
            value *= 10.0;
        }
    }

    private DoubleParser() {
    }

    public static double parse(CharSequence text, int length) {
        try {
            return Double.parseDouble(text.subSequence(0, length).toString().trim());
        } catch (RuntimeException e) {
            return Double.MIN_VALUE;
        }
    }
}
