package app.misavio.session;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.scan.scanner.RecognitionMode;
import dialog.DialogMessage;
import onboarding.OnboardingScreen;
import orientation.Rotation;
import panel.ActionHandler;

/** The overlay a scan session drives over the camera view: feedback, dialogs' texts and the side shown. */
public interface FaceCaptureView {
    /** What the overlay tells the user about the current frame. */
    enum Feedback {
        BLUR_DETECTED,
        GLARE_DETECTED,
        SCANNING_WRONG_SIDE,
        MANDATORY_FIELD_MISSING,
        FACE_PHOTO_NOT_FULLY_VISIBLE
    }

    /** The overlay's panel over the recognizer view, and what handles its actions. */
    class Panel {
        public ActionHandler callback;
    }

    void showFeedback(Feedback feedback);

    void showMissingFields(int[] fieldNames, FragmentActivity activity);

    void onSuccessfulFrame();

    void markNotFound();

    void reset();

    void prepare();

    void start();

    void configureSide(boolean isPassport, Rotation rotation);

    void setRecognitionMode(RecognitionMode mode);

    ViewGroup createLayout(FragmentActivity activity, RecognizerRunnerView view);

    Panel createPanel(RecognizerRunnerView view);

    OnboardingScreen getAutoHideView();

    long getTimeoutMillis();

    DialogMessage getStageMessage();

    DialogMessage getRetryMessage();

    DialogMessage getSingleSideSuccessMessage();

    DialogMessage getBothSidesSuccessMessage();
}
