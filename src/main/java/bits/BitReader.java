package bits;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream bit by bit, lowest bit first: bitBuffer holds the bits read from the stream and not
 * yet taken, bitCount how many of them there are.
 */
public final class BitReader {
    public final InputStream stream;
    public long bitBuffer;
    public int bitCount;

    public BitReader(InputStream stream) {
        this.stream = stream;
    }

    /** Puts the stream's next byte above the bits still held; false at the end of the stream. */
    public boolean refill() throws IOException {
        int next = stream.read();
        if (next < 0) {
            return false;
        }
        bitBuffer |= ((long) next) << bitCount;
        bitCount += 8;
        return true;
    }
}
