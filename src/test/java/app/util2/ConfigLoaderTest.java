package app.util2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ConfigLoaderTest {

    @Test
    public void inflatingASegmentLeavesTheDataAfterItInTheStream() throws Exception {
        byte[] plain = "settings of the first segment".getBytes(StandardCharsets.UTF_8);
        byte[] packed = ConfigLoader.INSTANCE.deflate(plain);
        File file = File.createTempFile("segments", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(packed);
            out.write("NEXT".getBytes(StandardCharsets.UTF_8));
        }
        try (FileInputStream in = new FileInputStream(file)) {
            assertArrayEquals(plain, ConfigLoader.INSTANCE.inflateStream(in, packed.length, plain.length));
            assertEquals('N', in.read());
        }
    }
}
