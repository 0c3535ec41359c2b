// Stand-in for RootBeer's native root check (com.scottyab.rootbeer.RootBeerNative): the native
// library "toolChecker" is not in this build. It is loaded when present; when it is not (as on the
// JVM) libraryLoaded stays false and the native calls throw UnsatisfiedLinkError, as they would.
package com.scottyab.rootbeer;

public class RootBeerNative {
    public static boolean libraryLoaded = false;

    static {
        try {
            System.loadLibrary("toolChecker");
            libraryLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            libraryLoaded = false;
        }
    }

    public native int checkForRoot(Object[] paths);

    public native int setLogDebugMessages(boolean logDebugMessages);
}
