package app.util2;

/** The app's hidden-string helper in this package: the text handed back unchanged (no decoding). */
public final class l_2 {
    private l_2() {
    }

    public static String d(int seedAdd, int size, String text) {
        return text;
    }
}
