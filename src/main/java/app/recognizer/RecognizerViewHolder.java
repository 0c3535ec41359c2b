package app.recognizer;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.camera2.MeasureSpecUtil;
import app.camera2.RecognitionInput;

/** The recognizer view a native recognizer works for: what it recognizes on, and where its results go. */
public final class RecognizerViewHolder implements RecognitionInput, MeasureSpecUtil {
    public final RecognizerRunnerView recognizerView;

    public RecognizerViewHolder(RecognizerRunnerView recognizerView) {
        this.recognizerView = recognizerView;
    }
}
