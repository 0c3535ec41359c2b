/*
 * Stand-in for the scanning SDK's device compatibility check (the SDK is not served by any registry).
 * A device without a camera has NO_CAMERA; otherwise the SDK's native part decides, and as it is not
 * shipped with these stand-ins, every device with a camera reports UNSUPPORTED_ARCHITECTURE.
 */
package device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.microblink.blinkid.hardware.MicroblinkDeviceManager;

public final class DeviceCheck {
    public enum Status {
        SUPPORTED,
        NO_CAMERA,
        UNSUPPORTED_ARCHITECTURE,
        DEVICE_BLOCKED,
        UNSUPPORTED_OS
    }

    private DeviceCheck() {
    }

    public static Status status(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return Status.UNSUPPORTED_OS;
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            return Status.NO_CAMERA;
        }
        if (!MicroblinkDeviceManager.isDeviceCompatible) {
            return Status.UNSUPPORTED_ARCHITECTURE;
        }
        return Status.SUPPORTED;
    }

    public static boolean isSupported(Context context) {
        return status(context) == Status.SUPPORTED;
    }
}
