package util;

/** Small drawing arithmetic. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Where an item of the given size starts inside a span of the given length that begins at offset:
     * the fraction (0 to 1) picks the place, so the item always stays inside the span.
     */
    public static float randomOffset(int span, float size, float fraction, int offset) {
        return offset + fraction * Math.max(0.0F, span - size);
    }
}
