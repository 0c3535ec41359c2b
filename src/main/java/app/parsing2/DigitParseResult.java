/*
 * Holds the outcome of scanning a run of ASCII decimal digits: the parsed value and the index just
 * past the last digit, where a caller can continue scanning.
 */
package app.parsing2;

public final class DigitParseResult {
    public final int endIndex;
    public final long value;

    public DigitParseResult(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    // Reads decimal digits from start up to end; null if none or the value exceeds Integer.MAX_VALUE.
    public static DigitParseResult parseDigits(String text, int start, int end) {
        if (start >= end) {
            return null;
        }
        int pos = start;
        long value = 0;
        while (pos < end) {
            char ch = text.charAt(pos);
            if (ch < '0' || ch > '9') {
                break;
            }
            // The bound is checked after each digit, so the long never overflows. For "123x" with
            // start 0 and end 4, the loop stops at 'x' and returns value 123 with endIndex 3.
            value = (value * 10) + (ch - '0');
            if (value > 2147483647L) {
                return null;
            }
            pos++;
        }
        // This is reached when the first character is not a digit, such as "x1".
        if (pos == start) {
            return null;
        }
        return new DigitParseResult(value, pos);
    }
}
