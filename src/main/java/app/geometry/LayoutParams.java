/*
 * Value object holding a fixed width and height plus a width and height percentage, with
 * value-based equality, a matching hash and a text form that lists all four values.
 */
package app.geometry;

import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class LayoutParams {
    /**
     * All four fields start at -1 and are public and mutable, so equality and hash change if a
     * stored instance is edited.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public float widthPercentage = -1.0f;
    public float heightPercentage = -1.0f;

    public LayoutParams(int i) {
    }

    public LayoutParams() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LayoutParams)) {
            return false;
        } else {
            LayoutParams layoutParams = (LayoutParams) other;
            if (this.fixedWidth != layoutParams.fixedWidth) {
                return false;
            } else if (this.fixedHeight != layoutParams.fixedHeight) {
                return false;
            } else if (Float.compare(this.widthPercentage, layoutParams.widthPercentage) != 0) {
                return false;
            } else {
                return Float.compare(this.heightPercentage, layoutParams.heightPercentage) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // With both ints at -1 this gives (31 * -1 + -1) * 31 = -992 before the float bits are
        // mixed in; int overflow simply wraps.
        int hash = ((31 * fixedWidth) + fixedHeight) * 31;
        return (((hash + Float.floatToIntBits(widthPercentage)) * 31) + Float.floatToIntBits(heightPercentage));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        // Each label comes from a ternary on a fresh AwaitKt$1.subSequence() number, passed with
        // an index to AwaitKt$1.subSequence and appended before its value; ')' closes the text.
        int rand1 = AwaitKt$1.subSequence();
        String part1 = AwaitKt$1.subSequence(rand1 * 4 % rand1 == 0 ? "" : HashSP800DRBG$1.equals(107, ""), 4);
        builder.append(part1).append(fixedWidth);

        int rand2 = AwaitKt$1.subSequence();
        String part2 = AwaitKt$1.subSequence(rand2 * 4 % rand2 == 0 ? "" : CryptoHelper.decryptString(54, 88, ""), 1);
        builder.append(part2).append(fixedHeight);

        int rand3 = AwaitKt$1.subSequence();
        String part3 = AwaitKt$1.subSequence(rand3 * 2 % rand3 != 0 ? DisplayUtils.decryptStringWithOffset(120, 28, "") : "", 2);
        builder.append(part3).append(widthPercentage);

        int rand4 = AwaitKt$1.subSequence();
        String part4 = AwaitKt$1.subSequence(rand4 * 3 % rand4 != 0 ? ResponseParser.decode(126, 126, "") : "", 3);
        builder.append(part4).append(heightPercentage);

        builder.append(')');
        return builder.toString();
    }
}
