/*
 * Declares an operation that maps one byte array to another byte array.
 */
package app.crypto4;

public interface ByteTransform {
    byte[] transform(byte[] data);
}
