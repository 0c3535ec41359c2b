/* Stand-in for the scanning SDK's rights manager (the SDK is not served by any registry). Rights come
   from a valid licence; the licence manager stand-in accepts none, so no right is ever granted. */
package com.microblink.blinkid.recognition;

public final class RightsManager {
    private RightsManager() {
    }

    /** Whether the rights of a licence are known: never, as no licence is accepted. */
    public static boolean c() {
        return false;
    }

    /** Whether the licence grants the right: never. */
    public static boolean d(Right right) {
        return false;
    }
}
