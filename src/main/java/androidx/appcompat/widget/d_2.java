package androidx.appcompat.widget;

/**
 * The app's own helpers, filed under a library package: a StringBuilder that starts with a text, and
 * the sum of four offsets.
 */
public final class d_2 {
    private d_2() {
    }

    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }

    public static int b(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
