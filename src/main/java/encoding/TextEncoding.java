package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/** The app's hidden-string helper: a seed, and the text handed back unchanged (no decoding); and the text charset. */
public final class TextEncoding {
    public static final Charset charset = StandardCharsets.UTF_8;

    private TextEncoding() {
    }

    public static int seed() {
        return new Random().nextInt(75) + 1;
    }

    public static String decode(int seedAdd, int size, String text) {
        return text;
    }
}
