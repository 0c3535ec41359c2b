/*
 * Tracks flash-related camera state: readFlashInfo copies the LED torch availability from
 * CameraCharacteristics into torchAvailable, while atomic fields hold a callback reference, a
 * started flag and a retry counter that several threads can update.
 */
package app.camera2;

import android.hardware.camera2.CameraCharacteristics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlashState {

    /**
     * Whether LED torch is available.
     */
    public boolean torchAvailable = false;

    public final AtomicReference callbackRef;
    {
        callbackRef = new AtomicReference<>(null);
    }

    public AtomicBoolean started = new AtomicBoolean(false);
    public AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * Reads from the CameraCharacteristics whether the LED torch is available.
     */
    public final void readFlashInfo(CameraCharacteristics cameraProperties) {
        Boolean torchAvail = cameraProperties.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A device that reports no FLASH_INFO_AVAILABLE value is treated as an error instead of
        // being assumed torchless, so callers of readFlashInfo must expect a RuntimeException.
        if (torchAvail == null) {
            throw new RuntimeException("Unable to obtain information about LED torch availability. This is a bug in device!");
        }

        this.torchAvailable = torchAvail;
    }
}
