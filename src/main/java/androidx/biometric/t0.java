package androidx.biometric;

/**
 * The app's own class, filed under a library package: the shared clock instance (a) that the
 * token checks hold. Other roles of this name add their members.
 */
public class t0 {
    public static t0 a;
}
