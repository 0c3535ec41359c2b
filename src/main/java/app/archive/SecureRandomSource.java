/*
 * Gives out one shared SecureRandom wrapper, created on the first getInstance call. nextInt turns
 * four random bytes into a big-endian int.
 */
package app.archive;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

public final class SecureRandomSource {
    public static SecureRandomSource instance = null;
    public final SecureRandom random = new SecureRandom();

    public static SecureRandomSource getInstance() {
        if (instance == null) {
            instance = new SecureRandomSource();
        }
        return instance;
    }

    public final int nextInt() {
        byte[] buffer = new byte[4];
        random.nextBytes(buffer);
        // The bytes are read big-endian, so any int value, including negatives, can result.
        return ByteBuffer.wrap(buffer).getInt();
    }
}
