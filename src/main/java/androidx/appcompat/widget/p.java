package androidx.appcompat.widget;

/**
 * The app's own class, filed under a library package (no appcompat class has these members): the lock
 * the cached-configuration stores read their files under, and a hidden-string helper (b) whose text is
 * handed back unchanged (no decoding).
 */
public final class p {
    public static final Object a = new Object();

    private p() {
    }

    public static String b(int key, String text) {
        return text;
    }
}
