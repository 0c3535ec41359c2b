package app.camera2;

/** The focus detector's last measure of how sharp the frame is. */
public final class FocusResult {
    public final float focusValue;

    public FocusResult(float focusValue) {
        this.focusValue = focusValue;
    }
}
