/*
 * Appends to a builder the string that SignerLocation$1.copyValueOf returns for the given string
 * and length, then returns the builder's full contents. The append and decode methods pass their
 * arguments to appendChars unchanged.
 */
package app.parsing2;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class TextAppender {
    public static String appendChars(String oldStr, int newStrLength, StringBuilder sbToAppendTo) {
        sbToAppendTo.append(SignerLocation$1.copyValueOf(oldStr, newStrLength));
        return sbToAppendTo.toString();
    }

    public static String append(String oldStr, int newStrLength, StringBuilder sbToAppendTo) {
        return appendChars(oldStr, newStrLength, sbToAppendTo);
    }

    public static String decode(String oldStr, int newStrLength, StringBuilder sbToAppendTo) {
        return appendChars(oldStr, newStrLength, sbToAppendTo);
    }
}
