/* Stand-in for the scanning SDK's legacy camera frame (the SDK is not served by any registry): the
   preview buffer a frame wraps; with no native engine there is no native data to hand over. */
package com.microblink.blinkid.hardware.camera;

import app.camera2.CameraFrame;

public class Camera1Frame implements CameraFrame {
    public byte[] buffer;

    public Camera1Frame(byte[] buffer) {
        this.buffer = buffer;
    }

    /** Frees the frame: its buffer is dropped. */
    public void i() {
        buffer = null;
    }

    @Override
    public void prepare() {
    }

    @Override
    public long getNativeData() {
        return 0L;
    }

    @Override
    public void release() {
    }
}
