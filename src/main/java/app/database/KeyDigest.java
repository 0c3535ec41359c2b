package app.database;

import digest.Digest;

import org.spongycastle.crypto.digests.SHA1Digest;

/** SHA-1 (20 bytes), the digest of token keys. */
public final class KeyDigest implements Digest {
    private final SHA1Digest digest = new SHA1Digest();

    @Override
    public void update(byte[] data, int length) {
        digest.update(data, 0, length);
    }

    @Override
    public int getDigestSize() {
        return digest.getDigestSize();
    }

    @Override
    public void doFinal(byte[] out) {
        digest.doFinal(out, 0);
    }
}
