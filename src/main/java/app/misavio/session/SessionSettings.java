package app.misavio.session;

import android.os.Bundle;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;

import animation.AnimationController;
import camera.CameraSettings;
import media.ParcelableAction;

/** How a scan session runs: its recognizers, camera, overlays, sound, timeouts and dialogs. */
public final class SessionSettings {
    /** Which detection overlay is drawn over the camera view. */
    public enum Mode {
        WH,
        DV,
        /** No detection overlay (the scan session's other modes). */
        NONE
    }

    public final RecognizerBundle bundle;
    /** The bundle as the result intent is written from it. */
    public final RecognizerBundle intentReader;
    public Bundle config = new Bundle();
    public AnimationController animation;
    public Mode mode = Mode.NONE;
    public boolean decoratorEnabled;
    public long autoHideConfig;
    public boolean highResFrameCapture;
    public CameraSettings cameraSettings = new CameraSettings();
    public ParcelableAction callbackConfig;
    public boolean checkDataMatch;
    public int soundResource;
    public long timeoutMillis;
    public boolean failureDialogEnabled;

    public SessionSettings(RecognizerBundle bundle) {
        this.bundle = bundle;
        this.intentReader = bundle;
    }
}
