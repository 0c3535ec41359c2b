/*
 * Encodes the first n bytes of an array into a Base64-style string. Each 3-byte group is packed
 * into a 24-bit integer and split into four 6-bit indexes into ALPHABET. The loop ends by handling
 * a one- or two-byte remainder, or by returning directly when n is a multiple of three. No line
 * separator is ever appended, so the output is one continuous run of characters.
 */
package app.core2;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Base64Encoder {
    /**
     * Lookup table indexed by 6-bit values 0 to 63, so it must hold at least 64 characters; it is
     * filled once when the class loads.
     */
    public static final char[] ALPHABET;

    static {
        int regionMatches = DVCSConstructionException$1.regionMatches();
        ALPHABET = DVCSConstructionException$1.regionMatches(regionMatches * 3 % regionMatches == 0
                ? ""
                : DVCSConstructionException$1.regionMatches("", 40, 36), 5, 24).toCharArray();
    }

    /**
     * n is the number of bytes to read and must not exceed objectToEncode.length, or the group
     * reads go out of bounds. Example: n = 5 encodes bytes 0..2 as one group, leaving d = 3 = n -
     * 2 for the two-byte tail. n = 4 leaves d = 3 = n - 1 for the one-byte tail. n = 0 matches
     * neither and returns an empty buffer.
     */
    public static StringBuffer encode(byte[] objectToEncode, int n) {
        // A capacity of 1.5 times the input length covers the 4-per-3 growth of full groups plus
        // the tail.
        StringBuffer encodeBuilder = new StringBuffer(objectToEncode.length * 3 / 2);
        // Last index at which a full 3-byte group still starts; d <= n - 3 guarantees that d + 2
        // is inside the range.
        int len2 = n - 3;
        int d = 0;
        while (true) {
            // group counter; restarts after every 15 groups
            int lineBreak = 0;
            while (true) {
                char[] alphabet = ALPHABET;
                if (d <= len2) {
                    // Masking with 255 stops sign extension of Java's signed bytes. Example: 0x4D
                    // 0x61 0x6E gives 0x4D616E, which splits into indexes 19, 22, 5 and 46.
                    int n1 = (((objectToEncode[d] & 255) << 16) | ((objectToEncode[d + 1] & 255) << 8)) | (objectToEncode[d + 2] & 255);
                    encodeBuilder.append(alphabet[(n1 >> 18) & 63]);
                    encodeBuilder.append(alphabet[(n1 >> 12) & 63]);
                    encodeBuilder.append(alphabet[(n1 >> 6) & 63]);
                    encodeBuilder.append(alphabet[n1 & 63]);
                    d += 3;
                    int ctr = lineBreak + 1;
                    // When the counter reaches 14 (the 15th group), the inner loop breaks and the
                    // outer loop resets the counter to zero; encoding simply carries on from the
                    // same d.
                    if (lineBreak >= 14) {
                        break;
                    }
                    lineBreak = ctr;
                    continue;
                }
                String tail;
                // Two bytes remain: they fill the top 16 of 24 bits, so only three characters
                // carry data, and the tail is empty.
                if (d == n - 2) {
                    int n2 = (objectToEncode[d] & 255) << 16;
                    d++;
                    int n3 = ((objectToEncode[d] & 255) << 8) | n2;
                    encodeBuilder.append(alphabet[(n3 >> 18) & 63]);
                    encodeBuilder.append(alphabet[(n3 >> 12) & 63]);
                    encodeBuilder.append(alphabet[(n3 >> 6) & 63]);
                    tail = "";
                } else {
                    // Here d == n means the input ended on a group boundary, so no tail is needed.
                    if (d != n - 1) {
                        return encodeBuilder;
                    }
                    // One byte remains: it fills the top 8 bits, giving two data characters
                    // followed by the tail string built below.
                    int n4 = (objectToEncode[d] & 255) << 16;
                    encodeBuilder.append(alphabet[(n4 >> 18) & 63]);
                    encodeBuilder.append(alphabet[(n4 >> 12) & 63]);
                    int copyValueOf = SignerLocation$1.copyValueOf();
                    tail = SignerLocation$1.copyValueOf(copyValueOf * 2 % copyValueOf == 0 ? ""
                            : DVCSConstructionException$1.regionMatches("", 33, 56), 5);
                }
                encodeBuilder.append(tail);
                return encodeBuilder;
            }
        }
    }
}
