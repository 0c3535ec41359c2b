/*
 * Holds a mutable ByteTransform field, reachable through a mutable static instance field.
 */
package app.crypto4;

public final class TransformHolder {
    public static TransformHolder instance;
    public ByteTransform transformer;
}
