package animation;

import android.os.Parcelable;

public interface AnimationController extends Parcelable {
    void start();
    void pause();
    void stop();

    void release();
    void reset();

    // The scan session's names: scanning resumed for another try, and the scan finished
    default void advance() {
        reset();
    }

    default void finish() {
        release();
    }
}
