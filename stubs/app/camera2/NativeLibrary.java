/*
 * Stand-in for the scanning SDK's native-library loader (the SDK and its native part are not served
 * by any registry and are not shipped here). Nothing is loaded: the native part is reported missing,
 * so the SDK's device check answers "not supported" and no native method is reached.
 */
package app.camera2;

public final class NativeLibrary {
    private NativeLibrary() {
    }

    public static void load() {
    }

    public static void ensureLoaded() {
        load();
    }

    /** Whether the native part is present: never, with this stand-in. */
    public static boolean isLoaded() {
        return false;
    }
}
