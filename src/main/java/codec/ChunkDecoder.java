package codec;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class ChunkDecoder {
    private ChunkDecoder() {
    }

    public static String decodeChunk(int seedAdd, int size, String text) {
        return text;
    }
}
