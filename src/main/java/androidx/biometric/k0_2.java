package androidx.biometric;

/**
 * The app's own helper, filed under a library package: the power operator of the Math function
 * (ExpressionEvaluator); an instance is the helper object that the lambda setup hands around.
 */
public class k0_2 {
    public k0_2() {
    }

    public static double h(double base, double exponent) {
        return Math.pow(base, exponent);
    }
}
