package ak;

import java.util.Random;

/** The app's hidden-string helper in this package: a seed, and the text handed back unchanged (no decoding). */
public final class b_2 {
    private b_2() {
    }

    public static int i() {
        return new Random().nextInt(75) + 1;
    }

    public static String j(int seedAdd, int size, String text) {
        return text;
    }
}
