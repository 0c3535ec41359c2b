package androidx.appcompat.widget;

/**
 * The app's own class, filed under a library package (no appcompat class has this member): the lock
 * the cached-configuration stores read their files under.
 */
public final class p {
    public static final Object a = new Object();

    private p() {
    }
}
