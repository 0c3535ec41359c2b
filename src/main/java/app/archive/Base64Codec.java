/*
 * Converts between bytes and Base64 text. encode takes the input three bytes at a time, packs them
 * into a 24-bit value and emits four characters from ALPHABET, while decode turns each
 * four-character group back into up to three bytes written to a caller's stream. decodeSextet maps
 * one character to its 6-bit value and is used only by decode, so decoding does not read ALPHABET.
 * toBase64 and encodeToString both run encode over the whole array.
 */
package app.archive;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.text.CryptoHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Base64Codec {
    /**
     * Lookup table indexed by a 6-bit value from 0 to 63 in encode, so it must hold at least 64
     * characters or encode throws an index exception.
     */
    public static final char[] ALPHABET;

    static {
        String obj;
        int i = CryptoHelper.seed();
        if ((i * 5) % i != 0) {
            obj = MessageStrings.concat(46, 32, "");
        } else {
            obj = "";
        }
        ALPHABET = CryptoHelper.decryptString(81, 5, obj).toCharArray();
    }

    /**
     * Gets the value by offsetting into each range: 'A'..'Z' give 0..25, 'a'..'z' give 26..51 (for
     * example 'u' is 20 + 26 = 46), '0'..'9' give 52..61, '+' gives 62 and '/' gives 63. '=' gives
     * 0, so padding adds no bits to a group.
     */
    public static int decodeSextet(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        }
        if (c >= 'a' && c <= 'z') {
            return c - 'a' + 26;
        }
        if (c >= '0' && c <= '9') {
            return 52 + (c - '0');
        }
        if (c == '+') {
            return 62;
        }
        if (c == '/') {
            return 63;
        }
        if (c == '=') {
            return 0;
        }
        // Any other character, including whitespace inside a group, ends decoding with a
        // RuntimeException whose message ends with that character.
        int i = DVCSConstructionException$1.regionMatches();
        throw new RuntimeException(
                new StringBuilder(DVCSConstructionException$1.regionMatches(
                        i * 2 % i != 0
                                ? CryptoHelper.decryptString(69, 60,
                                        "")
                                : "",
                        1, 27))
                        .append(c).toString());
    }

    /**
     * Whitespace and control characters are skipped only where a group starts. For "TWFu" the
     * values 19, 22, 5 and 46 combine to (19<<18)+(22<<12)+(5<<6)+46 = 0x4D616E, written as 0x4D,
     * 0x61, 0x6E. A final group shorter than four characters makes charAt throw.
     */
    public static void decode(
            String text,
            ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        int pos = 0;
        int length = text.length();
        while (true) {
            // skip whitespace and control characters between quartets
            if (pos < length && text.charAt(pos) <= 32) {
                pos++;
                continue;
            }
            if (pos == length) {
                return;
            }
            int bits = (decodeSextet(text.charAt(pos)) << 18)
                    + (decodeSextet(text.charAt(pos + 1)) << 12)
                    + (decodeSextet(text.charAt(pos + 2)) << 6);
            int quartet = bits
                    + decodeSextet(text.charAt(pos + 3));
            byteArrayOutputStream.write((quartet >> 16) & 255);
            // A '=' in the third place means the group held one byte, so decoding stops and
            // nothing after it is read.
            if (text.charAt(pos + 2) == '=') {
                return;
            }
            byteArrayOutputStream.write((quartet >> 8) & 255);
            // A '=' only in the fourth place means two bytes.
            if (text.charAt(pos + 3) == '=') {
                return;
            }
            byteArrayOutputStream.write(quartet & 255);
            pos += 4;
        }
    }

    public static String toBase64(byte[] data) {
        return encodeToString(data);
    }

    public static String encodeToString(byte[] data) {
        return encode(data, data.length).toString();
    }

    /**
     * Encodes the first len bytes, although the buffer is sized from data.length. Each full triple
     * is split into four sextets from the top bit down.
     */
    public static StringBuffer encode(
            byte[] data,
            int len) {
        char[] alphabet;
        StringBuffer stringBuffer = new StringBuffer(
                (data.length * 3) / 2);
        // last is the final start index that still has three bytes. For len 5 it is 2, so one
        // triple is encoded and pos ends at 3.
        int last = len - 3;
        int pos = 0;
        while (true) {
            alphabet = ALPHABET;
            if (pos > last) {
                break;
            }
            int triple = ((data[pos] & 255) << 16)
                    | ((data[pos + 1] & 255) << 8)
                    | (data[pos + 2] & 255);
            stringBuffer.append(alphabet[(triple >> 18) & 63]);
            stringBuffer.append(alphabet[(triple >> 12) & 63]);
            stringBuffer.append(alphabet[(triple >> 6) & 63]);
            stringBuffer.append(alphabet[triple & 63]);
            pos += 3;
        }

        // encode the trailing one or two bytes
        String padding;
        // Two bytes remain, and their 16 bits fill three sextets. Bytes 0x4D 0x61 give indices 19,
        // 22 and 4.
        if (pos == len - 2) {
            int triple = ((data[pos] & 255) << 16) | ((data[pos + 1] & 255) << 8);
            stringBuffer
                    .append(alphabet[(triple >> 18) & 63]);
            stringBuffer
                    .append(alphabet[(triple >> 12) & 63]);
            stringBuffer
                    .append(alphabet[(triple >> 6) & 63]);
            padding = "";
        } else {
            // When no bytes remain, including when len is 0, the buffer is returned with nothing
            // appended.
            if (pos != len - 1) {
                return stringBuffer;
            }
            // One byte remains, and its eight bits fill two sextets. 0x4D gives indices 19 and 16.
            int triple = ((data[pos] & 255) << 16);
            stringBuffer
                    .append(alphabet[(triple >> 18) & 63]);
            stringBuffer
                    .append(alphabet[(triple >> 12) & 63]);
            int i11 = SignerLocation$1.copyValueOf();
            padding = SignerLocation$1.copyValueOf(((i11 * 4)
                    % i11) != 0
                            ? AwaitKt$1.subSequence("",
                                    51)
                            : "",
                    5);
        }
        stringBuffer.append(padding);

        return stringBuffer;
    }
}
