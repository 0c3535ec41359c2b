package androidx.appcompat.widget;

/**
 * The app's own helper, filed under a library package: a StringBuilder that starts with a text.
 */
public final class d_2 {
    private d_2() {
    }

    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }
}
