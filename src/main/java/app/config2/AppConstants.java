/*
 * Holds one string constant, DECODED_TEXT, which is set once during class initialization from the
 * result of a static helper call.
 */
package app.config2;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class AppConstants {
    public static final String DECODED_TEXT;

    static {
        int nextRandom = HashSP800DRBG$1.equals();
        DECODED_TEXT = HashSP800DRBG$1.equals(2,
                nextRandom * 5 % nextRandom == 0 ? "" : CVCertificate$1.getChars(30,
                    ""));
    }
}
