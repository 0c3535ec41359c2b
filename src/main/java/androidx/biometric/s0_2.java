package androidx.biometric;

/**
 * The app's own helper, filed under a library package: joins two texts.
 */
public final class s0_2 {
    private s0_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
