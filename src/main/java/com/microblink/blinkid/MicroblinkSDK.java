package com.microblink.blinkid;

import android.app.Activity;
import android.content.Context;

import com.microblink.blinkid.hardware.MicroblinkDeviceManager;
import com.microblink.blinkid.licence.exception.InvalidLicenceKeyException;

import app.camera2.FocusDetector;
import app.camera2.NativeLibrary;

/**
 * Entry point for initializing the SDK.
 * <p>
 * This class must be initialized by calling {@link #initialize(Activity)}, before using any other functionality of the SDK.
 * After this class has been successfully initialized, you are free to use all SDK's functionality.
 */
public final class MicroblinkSDK {

    static {
        // The native library loads when the class initializes, before any native method here can
        // be called.
        NativeLibrary.load();
    }

    public static int b = 3;
    public static Context a;

    /**
     * Initialize the SDK. You must call this method to initialize the SDK.
     *
     * @param activity An activity that creates initialization of the SDK.
     * @throws InvalidLicenceKeyException if the device is not supported
     */
    public static void a(final Activity activity) {
        // The compatibility check runs first, so an unsupported device fails before any native
        // initialization.
        if (!MicroblinkDeviceManager.isDeviceCompatible) {
            throw new InvalidLicenceKeyException("Incompatible processor. This device is not supported!");
        }

        applicationContextNativeInitialize(activity.getApplicationContext());

        a = activity.getApplicationContext();
        // Only the first call creates the FocusDetector, using the application context; later
        // calls reuse it.
        if (FocusDetector.instance == null) {
            FocusDetector.instance = new FocusDetector(activity.getApplicationContext());
        }
    }

    private static native void applicationContextNativeInitialize(Context applicationContext);
}
