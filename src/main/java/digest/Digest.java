package digest;

/** A message digest fed in pieces: update, then doFinal into an array of getDigestSize() bytes. */
public interface Digest {
    void update(byte[] data, int length);

    int getDigestSize();

    void doFinal(byte[] out);
}
