/*
 * Mutable holder pairing a byte array payload with a finished flag.
 */
package app.model4;

public final class Buffer {
    public byte[] payload;
    public boolean finished;

    public Buffer() {
        finished = false;
    }
}
