package app.misavio.session;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.animator.OverlayAnimator;
import app.feedback.FeedbackListener;
import app.result.ResultHandler;
import app.scan.scanner.RecognitionMode;
import app.state.StateListener;
import reticle.animation.TextCaption;

/** A camera overlay for the scanner: its life cycle, camera controls, views and dialog texts. */
public interface CameraOverlay {
    /** Told of the overlay's events. */
    interface Listener {
    }

    void setListener(Listener listener);

    void onStart();

    void onSurfaceCreated();

    void pause();

    void release();

    void reset();

    void setStateListener(StateListener stateListener);

    void setResultCallback(boolean returnFinalResults, ResultHandler callback);

    long getFrameTimestamp();

    void onCameraStarted();

    void onRecognitionStarted();

    FeedbackListener getFeedbackListener();

    void setCameraConfig(RecognitionMode cameraConfig);

    void onPause();

    void onRequestPermissionsResult(int[] grantResults, FragmentActivity activity);

    void setTorchEnabled(boolean enabled);

    void setAutoFocus(boolean enabled);

    void onDestroy();

    ViewGroup createOverlayView(FragmentActivity activity, RecognizerRunnerView recognizerRunnerView);

    OverlayAnimator createOverlayAnimator(RecognizerRunnerView recognizerRunnerView);

    TextCaption getInitialTexts();

    TextCaption getNotMatchingTexts();

    TextCaption getDetectedTexts();

    TextCaption getErrorTexts();
}
