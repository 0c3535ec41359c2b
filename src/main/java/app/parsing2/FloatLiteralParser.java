/*
 * Parses a float from part of a string without allocating. Significant digits are gathered into a
 * long mantissa and a base-ten exponent, and the mantissa is then scaled by a power of ten taken
 * from one of two tables. The public position field is reset on each call and left where scanning
 * stopped, so a caller reads it afterwards to continue past the number. Because that field lives
 * on the instance, one instance is shared state across calls. Malformed text, mantissa overflow
 * and magnitudes outside the checked range return NaN.
 */
package app.parsing2;

public final class FloatLiteralParser {
    /**
     * Index i holds 10^i for i from 0 to 38, so positive exponents index it directly.
     */
    public static final float[] POSITIVE_POWERS_OF_TEN = {1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1E06F,
            1E07F, 1E08F, 1E09F, 1E10F, 1E11F, 1E12F, 1E13F, 1E14F, 1E15F, 1E16F, 1E17F, 1E18F, 1E19F, 1E20F, 1E21F,
            1E22F, 1E23F, 1E24F, 1E25F, 1E26F, 1E27F, 1E28F, 1E29F, 1E30F, 1E31F, 1E32F, 1E33F, 1E34F, 1E35F, 1E36F,
            1E37F, 1E38F};
    /**
     * Index i holds 10^-i for i from 0 to 38. Exponents below -38 are first scaled by 1e-20 in
     * double before indexing.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = {1.0F, 0.1F, 0.01F, 0.001F, 0.0001F, 1e-05F, 1e-06F, 1e-07F,
            1e-08F, 1e-09F, 1e-10F, 1e-11F, 1e-12F, 1e-13F, 1e-14F, 1e-15F, 1e-16F, 1e-17F, 1e-18F, 1e-19F, 1e-20F,
            1e-21F, 1e-22F, 1e-23F, 1e-24F, 1e-25F, 1e-26F, 1e-27F, 1e-28F, 1e-29F, 1e-30F, 1e-31F, 1e-32F, 1e-33F,
            1e-34F, 1e-35F, 1e-36F, 1e-37F, 1e-38F};
    /**
     * Index of the first character not consumed by the last parseFloat call.
     */
    public int position;

    // Parses a decimal number with optional sign, fraction and exponent; returns NaN when malformed.
    public final float parseFloat(int start, int end, String text) {
        this.position = start;
        if (start >= end) {
            return Float.NaN;
        }
        char first = text.charAt(start);
        boolean negative;
        // A leading '+' or '-' is consumed. With no sign, digitsStart equals start.
        if (first != '+') {
            if (first != '-') {
                negative = false;
            } else {
                negative = true;
                this.position++;
            }
        } else {
            negative = false;
            this.position++;
        }
        int digitsStart = this.position;
        long mantissa = 0L;
        int digitCount = 0;
        int exponent = 0;
        // Counts zeros seen before the first nonzero digit. They add nothing to the mantissa, but
        // the point position must account for them.
        int leadingZeros = 0;
        boolean seenPoint = false;
        int pointOffset = 0;
        while (true) {
            int pos = this.position;
            if (pos >= end) {
                break;
            }
            char ch = text.charAt(pos);
            // Zeros after a nonzero digit are held back in exponent instead of being multiplied
            // in, so trailing zeros cost no mantissa range. "1500" ends with mantissa 15,
            // digitCount 2 and exponent 2.
            if (ch == '0') {
                if (digitCount == 0) {
                    leadingZeros++;
                } else {
                    exponent++;
                }
            } else if (ch >= '1' && ch <= '9') {
                int newCount = digitCount + exponent;
                // apply the zeros held back since the last non-zero digit
                for (; exponent > 0; exponent--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, so multiplying by 10 from at or
                    // below it cannot overflow. A larger mantissa gives NaN rather than losing
                    // digits.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10L;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                mantissa = mantissa * 10L + (ch - '0');
                digitCount = newCount + 1;
                // This catches the one remaining overflow: 922337203685477580 * 10 plus a digit
                // above 7 wraps to a negative value.
                if (mantissa < 0L) {
                    return Float.NaN;
                }
            } else {
                if (ch != '.' || seenPoint) {
                    break;
                }
                // Counts the characters after the sign and before the point.
                pointOffset = this.position - digitsStart;
                seenPoint = true;
            }
            this.position++;
        }
        if (seenPoint && this.position == pointOffset + 1) {
            return Float.NaN;
        }
        // An all-zero number such as "000" or "0.0" is treated as one zero digit with mantissa 0.
        // No digits at all gives NaN.
        if (digitCount == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            digitCount = 1;
        }
        // With a point, the exponent is recomputed from the point's position. For "12.5",
        // pointOffset 2, leadingZeros 0 and digitCount 3 give exponent -1, and 125 * 0.1 = 12.5.
        // For "0.05", 1 - 2 - 1 = -2, and 5 * 0.01 = 0.05.
        if (seenPoint) {
            exponent = pointOffset - leadingZeros - digitCount;
        }
        int markerPos = this.position;
        if (markerPos < end) {
            char marker = text.charAt(markerPos);
            if (marker == 'E' || marker == 'e') {
                int expPos = this.position + 1;
                this.position = expPos;
                if (expPos == end) {
                    return Float.NaN;
                }
                char expSign = text.charAt(expPos);
                boolean expNegative;
                boolean noExponent;
                if (expSign != '+') {
                    if (expSign != '-') {
                        switch (expSign) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                expNegative = false;
                                noExponent = false;
                                break;
                            default:
                                // An 'e' followed by neither a sign nor a digit is left
                                // unconsumed. In "2ex" the number ends before the 'e' and parses
                                // as 2.
                                this.position--;
                                expNegative = false;
                                noExponent = true;
                                break;
                        }
                    } else {
                        expNegative = true;
                        this.position++;
                        noExponent = false;
                    }
                } else {
                    expNegative = false;
                    this.position++;
                    noExponent = false;
                }
                if (!noExponent) {
                    int expStart = this.position;
                    int expValue = 0;
                    while (true) {
                        int pos = this.position;
                        if (pos >= end) {
                            break;
                        }
                        char digit = text.charAt(pos);
                        if (digit < '0' || digit > '9') {
                            break;
                        }
                        if (expValue > 922337203685477580L) {
                            return Float.NaN;
                        }
                        expValue = expValue * 10 + (digit - '0');
                        this.position++;
                    }
                    if (this.position == expStart) {
                        return Float.NaN;
                    }
                    if (expNegative) {
                        // The written exponent is added to the exponent already derived from
                        // trailing zeros or the point.
                        exponent -= expValue;
                    } else {
                        exponent += expValue;
                    }
                }
            }
        }
        // magnitude is the decimal position of the leading digit. 1E38 has magnitude 39, and
        // 1.4E-45 (digitCount 2, exponent -46) has magnitude -44, which bracket the float range.
        int magnitude = digitCount + exponent;
        if (magnitude <= 39 && magnitude >= -44) {
            float f = mantissa;
            // A zero mantissa skips scaling and stays 0.0, or -0.0 with a minus sign.
            if (mantissa != 0L) {
                if (exponent > 0) {
                    f *= POSITIVE_POWERS_OF_TEN[exponent];
                } else if (exponent < 0) {
                    // The table has no entry below -38, so for exponent -42 the value is
                    // multiplied by 1e-20 first and then by table entry 22.
                    if (exponent < -38) {
                        f = (float) (f * 1.0E-20d);
                        exponent += 20;
                    }
                    f *= NEGATIVE_POWERS_OF_TEN[-exponent];
                }
            }
            return negative ? -f : f;
        }
        return Float.NaN;
    }
}
