package session;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import animation.ReticleAnimation;
import app.scan.scanner.RecognitionMode;
import camera.CameraFeedback;
import card.CardSide;
import detection.DetectionOverlay;
import onboarding.OnboardingDelegate;

/** The scan overlay as a scan session drives it (MisaVioOverlayController). */
public interface SessionCallback {
    /** What the recognizer found wrong with the current frame. */
    enum DetectionEvent {
        FACE_PHOTO_NOT_FULLY_VISIBLE,
        DOCUMENT_NOT_FULLY_VISIBLE,
        BLUR,
        GLARE,
        WRONG_SIDE
    }

    void restartSensing();

    void onSideChanged(boolean rotated, CardSide side);

    ViewGroup createOverlayView(FragmentActivity activity, RecognizerRunnerView out);

    void onAfterCardFlip();

    void stopAnimations();

    void releaseViews();

    void onTorchStateChanged(boolean on);

    DetectionOverlay createDetectionOverlay(RecognizerRunnerView out);

    ReticleAnimation getFrontLayoutInfo();

    ReticleAnimation getBackLayoutInfo();

    ReticleAnimation getCardLayoutInfo();

    ReticleAnimation getBarcodeLayoutInfo();

    void noOp();

    OnboardingDelegate getOnboardingDelegate();

    void updateKeepVisibleText(int[] fieldNames, FragmentActivity activity);

    void clearMessageFlag();

    long onShowInstructionsDelay();

    void onDetectionEvent(DetectionEvent event);

    void onCameraFeedback(CameraFeedback feedback);

    void setScanMode(RecognitionMode recognitionMode);

    void showProcessing();

    void onError();

    void onRetryScanning();

    void onPauseChanged(boolean isCameraPaused);
}
