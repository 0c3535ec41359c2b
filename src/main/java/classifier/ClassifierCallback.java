package classifier;

import android.os.Parcelable;

/** Told, frame by frame, whether the document in view is one the recognizer supports. */
public interface ClassifierCallback extends Parcelable {
    void onFrameResult(boolean valid);
}
