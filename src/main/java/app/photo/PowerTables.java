package app.photo;

/**
 * Powers of ten for exponents 0 to 255. Any other index throws.
 */
public final class PowerTables {
    public static final double[] POSITIVE_POWERS = new double[256];
    public static final double[] NEGATIVE_POWERS = new double[256];

    static {
        for (int i = 0; i < 256; i++) {
            // 10^255 is still finite as a double, so no entry overflows.
            POSITIVE_POWERS[i] = Math.pow(10.0d, i);
            NEGATIVE_POWERS[i] = Math.pow(10.0d, -i);
        }
    }
}
