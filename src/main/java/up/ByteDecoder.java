package up;

/** Decodes bytes into text, failing on malformed input. */
public interface ByteDecoder {
    String decode(byte[] bytes);
}
