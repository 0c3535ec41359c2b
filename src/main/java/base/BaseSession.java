package base;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.misavio.session.FaceCaptureView;
import app.result5.ResultStatus;
import app.ui.styles.ScannerView;
import capture.ScannerFragment;
import params.ScanParams;

/**
 * What a scan session over the scanner's camera view shares: where it delivers its result, the main
 * thread handler its timers run on, the sound it plays, the scanner fragment and its recognizer view,
 * and the overlay's panel.
 */
public abstract class BaseSession implements ScannerView {
    /** The loaded sound: no pool and id -1 until one is loaded. */
    public static final class Sounds {
        public SoundPool soundPool;
        public int soundId = -1;
    }

    public final ScanParams params;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Sounds sounds = new Sounds();
    public ScannerFragment fragment;
    public RecognizerRunnerView runnerView;
    public FaceCaptureView.Panel panel;

    protected BaseSession(ScanParams params) {
        this.params = params;
    }

    /** The activity hosting the scanner fragment. */
    public final FragmentActivity activity() {
        return fragment.getActivity();
    }

    /** The recognizers' results changed on the current frame. */
    public abstract void onRecognizersUpdated();

    /** Recognition reached a new state. */
    public abstract void onRecognitionStateChanged(ResultStatus status);
}
