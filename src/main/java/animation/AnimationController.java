package animation;

import android.os.Parcelable;

public interface AnimationController extends Parcelable {
    void start();
    void pause();
    void stop();

    void release();
    void reset();
}
