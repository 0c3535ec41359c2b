package app.crypto;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class CryptoUtilsTest {
    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static byte[] unhex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    @Test
    public void digestsTextWithSha1AndSha512() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", CryptoUtils.digestToHex(1, "abc").toLowerCase());
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                        + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f",
                hex(CryptoUtils.digest(3, "abc".getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void poly1305MacMatchesTheRfc8439Vector() {
        byte[] key = unhex("85d6be7857556d337f4452fe42d506a80103808afb0db2fd4abff6af4149f51b");
        byte[] tag = CryptoUtils.poly1305Mac(key, "Cryptographic Forum Research Group".getBytes(StandardCharsets.US_ASCII));
        assertEquals("a8061dc1305136c6c22b8baf0c0127a9", hex(tag));
    }

    @Test(expected = IllegalArgumentException.class)
    public void poly1305MacRefusesAShortKey() {
        CryptoUtils.poly1305Mac(new byte[16], new byte[1]);
    }
}
