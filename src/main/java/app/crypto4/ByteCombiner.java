/*
 * Declares an operation that combines two byte arrays into one resulting array.
 */
package app.crypto4;

public interface ByteCombiner {
    byte[] combine(byte[] first, byte[] second);
}
