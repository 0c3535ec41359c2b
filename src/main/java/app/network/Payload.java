/*
 * Mutable holder pairing a byte array with a float scale; the fields start at null and zero.
 */
package app.network;

public final class Payload {
	public float scale = 0f;
	public byte[] data = null;
}
