package hashing;

/**
 * One step of a data class's hash code: adds the value's hash (0 for null) to the running hash and
 * multiplies by the factor.
 */
public final class HashOutlines {
    private HashOutlines() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** The name status.Status calls this step by. */
    public static int mix(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }
}
