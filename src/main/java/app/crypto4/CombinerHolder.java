/*
 * Holds a mutable ByteCombiner field, reachable through a mutable static instance field.
 */
package app.crypto4;

public final class CombinerHolder {
    public static CombinerHolder instance;
    public ByteCombiner combiner;
}
