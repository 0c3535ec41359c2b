package app.archive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Base64CodecTest {
    private static byte[] decode(String text) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Base64Codec.decode(text, out);
        return out.toByteArray();
    }

    @Test
    public void decodesQuartetsPaddingAndSkipsWhitespace() throws Exception {
        assertArrayEquals("hello world".getBytes(StandardCharsets.US_ASCII), decode("aGVsbG8g\n d29ybGQ="));
        assertArrayEquals(new byte[] {(byte) 0xfb, (byte) 0xff}, decode("+/8="));
        assertArrayEquals("a".getBytes(StandardCharsets.US_ASCII), decode("YQ=="));
    }

    @Test
    public void rejectsCharactersOutsideTheAlphabet() {
        assertThrows(RuntimeException.class, () -> decode("ab*d"));
    }
}
