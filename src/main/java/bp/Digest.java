package bp;

/** A message digest fed in chunks: bytes added, the result copied out, and its size. */
public interface Digest {
    void update(byte[] input, int length);

    void doFinal(byte[] output);

    int getDigestSize();
}
