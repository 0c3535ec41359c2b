package app.strings;

import app.text.CryptoHelper;
import app.ui.DisplayUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class StringTable {

    public static final String[] decodedStrings;

    static {
        String[] strings = new String[8];
        int chars = CVCertificate$1.getChars();
        strings[0] = CVCertificate$1.getChars(5,
                chars * 2 % chars != 0 ? DisplayUtils.decryptStringWithOffset(56, 99, "") : "");
        int chars1 = CVCertificate$1.getChars();
        strings[1] = CVCertificate$1.getChars(2,
                chars1 * 5 % chars1 != 0 ? CVCertificate$1.getChars(84, "") : "");
        int chars2 = CVCertificate$1.getChars();
        strings[2] = CVCertificate$1.getChars(1,
                chars2 * 5 % chars2 != 0 ? CryptoHelper.decryptString(6, 119, "") : "");
        int chars3 = CVCertificate$1.getChars();
        strings[3] = CVCertificate$1.getChars(5,
                chars3 * 5 % chars3 == 0 ? "" : HashSP800DRBG$1.equals(9, ""));
        int chars4 = CVCertificate$1.getChars();
        strings[4] = CVCertificate$1.getChars(3,
                chars4 * 5 % chars4 != 0 ? MessageStrings.concat(63, 10, "") : "");
        int chars5 = CVCertificate$1.getChars();
        strings[5] = CVCertificate$1.getChars(4,
                chars5 * 5 % chars5 != 0 ? CryptoHelper.decryptString(14, 83, "") : "");
        int chars6 = CVCertificate$1.getChars();
        strings[6] = CVCertificate$1.getChars(5,
                chars6 * 4 % chars6 != 0 ? AwaitKt$1.subSequence("", 83) : "");
        int chars7 = CVCertificate$1.getChars();
        strings[7] = CVCertificate$1.getChars(2,
                chars7 * 2 % chars7 == 0 ? "" : CVCertificate$1.getChars(69, ""));
        decodedStrings = strings;
    }
}
