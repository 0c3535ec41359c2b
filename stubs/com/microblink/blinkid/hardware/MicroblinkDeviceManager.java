/* Stand-in for the scanning SDK's device manager (not served by any registry): a device is compatible
   only when the SDK's native part is there, which it never is with these stand-ins. */
package com.microblink.blinkid.hardware;

import app.camera2.NativeLibrary;

public final class MicroblinkDeviceManager {
    public static boolean isDeviceCompatible = NativeLibrary.isLoaded();

    private MicroblinkDeviceManager() {
    }
}
