package bytecodec;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static String decode(int key, String text) {
        return text;
    }
}
