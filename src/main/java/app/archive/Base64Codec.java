package app.archive;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.text.CryptoHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Base64Codec {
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

    public static void decode(
            String str,
            ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        int i2 = 0;
        int length = str.length();
        while (true) {
            // skip whitespace and control characters between quartets
            if (i2 < length && str.charAt(i2) <= 32) {
                i2++;
                continue;
            }
            if (i2 == length) {
                return;
            }
            int decodeSextet = (decodeSextet(str.charAt(i2)) << 18)
                    + (decodeSextet(str.charAt(i2 + 1)) << 12)
                    + (decodeSextet(str.charAt(i2 + 2)) << 6);
            int decodeSextet2 = decodeSextet
                    + decodeSextet(str.charAt(i2 + 3));
            byteArrayOutputStream.write((decodeSextet2 >> 16) & 255);
            if (str.charAt(i2 + 2) == '=') {
                return;
            }
            byteArrayOutputStream.write((decodeSextet2 >> 8) & 255);
            if (str.charAt(i2 + 3) == '=') {
                return;
            }
            byteArrayOutputStream.write(decodeSextet2 & 255);
            i2 += 4;
        }
    }

    public static String toBase64(byte[] bArr) {
        return encodeToString(bArr);
    }

    public static String encodeToString(byte[] bArr) {
        return encode(bArr, bArr.length).toString();
    }

    public static StringBuffer encode(
            byte[] bArr,
            int len) {
        char[] cArr;
        int i = 0;
        StringBuffer stringBuffer = new StringBuffer(
                (bArr.length * 3) / 2);
        int i2 = len - 3;
        int i3 = 0;
        while (true) {
            cArr = ALPHABET;
            if (i3 > i2) {
                break;
            }
            int i4 = ((bArr[i3] & 255) << 16)
                    | ((bArr[i3 + 1] & 255) << 8)
                    | (bArr[i3 + 2] & 255);
            stringBuffer.append(cArr[(i4 >> 18) & 63]);
            stringBuffer.append(cArr[(i4 >> 12) & 63]);
            stringBuffer.append(cArr[(i4 >> 6) & 63]);
            stringBuffer.append(cArr[i4 & 63]);
            i3 += 3;
        }

        // encode the trailing one or two bytes
        int i5 = i + len;
        String padding;
        if (i3 == i5 - 2) {
            int i6 = ((bArr[i3] & 255) << 16);
            int i7 = i3 + 1;
            int i8 = ((bArr[i7] & 255) << 8) | i6;
            stringBuffer
                    .append(cArr[(i8 >> 18) & 63]);
            stringBuffer
                    .append(cArr[(i8 >> 12) & 63]);
            stringBuffer
                    .append(cArr[(i8 >> 6) & 63]);
            padding = "";
        } else {
            if (i3 != i5 - 1) {
                return stringBuffer;
            }
            int i10 = ((bArr[i3] & 255) << 16);
            stringBuffer
                    .append(cArr[(i10 >> 18) & 63]);
            stringBuffer
                    .append(cArr[(i10 >> 12) & 63]);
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
