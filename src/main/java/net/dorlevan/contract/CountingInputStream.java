/*
 * Wraps another stream and keeps a running total in _bytesRead of the bytes returned by the three
 * read methods. Each call adds the count it reports, and end of stream (-1) adds nothing.
 */
package net.dorlevan.contract;

import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends InputStream {

    public final InputStream source;
    public int _bytesRead;

    public CountingInputStream(InputStream source) {
        this.source = source;
        this._bytesRead = 0;
    }

    @Override
    public final int read() throws IOException {
        int retVal = source.read();
        if (retVal != -1) ++_bytesRead;
        return retVal;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        final int retVal = source.read(buffer);
        // A zero-length read adds 0. For example, reads returning 512, then 100, then -1 leave
        // _bytesRead at 612.
        if (retVal != -1) _bytesRead += retVal;
        return retVal;
    }

    @Override
    public final int read(byte[] buffer, int start, int length) throws IOException {
        final int retVal = source.read(buffer, start, length);
        if (retVal != -1) _bytesRead += retVal;
        return retVal;
    }
}
