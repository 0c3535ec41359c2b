package app.crypto2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CryptoEngineTest {
    private static byte[] unhex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    // NIST SP 800-38A, F.2.1/F.2.2 (CBC-AES128), first two blocks
    private static final byte[] KEY = unhex("2b7e151628aed2a6abf7158809cf4f3c");
    private static final byte[] IV = unhex("000102030405060708090a0b0c0d0e0f");
    private static final byte[] PLAIN = unhex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51");
    private static final byte[] CIPHER = unhex("7649abac8119b246cee98e9b12e9197d5086cb9b507219ee95db113a917678b2");

    @Test
    public void aesCbcEncryptsAndDecryptsTheNistVector() {
        assertArrayEquals(CIPHER, new CryptoEngine().processCbc(PLAIN, true, IV, KEY));
        assertArrayEquals(PLAIN, new CryptoEngine().processCbc(CIPHER, false, IV, KEY));
    }

    @Test
    public void aesCbcGivesNothingForABadKeyOrAPartialBlock() {
        assertNull(new CryptoEngine().processCbc(PLAIN, true, IV, new byte[5]));
        assertNull(new CryptoEngine().processCbc(new byte[20], true, IV, KEY));
    }
}
