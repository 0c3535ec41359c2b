package app.camera2;

import android.graphics.Rect;

import app.camera.PreviewCallbacks;

/** A legacy camera's focus state: whether it is focusing, its focus areas, and whether focus is locked. */
public final class FocusController {
    public boolean focusing;
    public boolean scanning;
    public boolean locked;
    public FocusDetector focusDetector = FocusDetector.instance;
    public PreviewCallbacks previewCallbacks;
    public Rect[] focusAreas;
    /** Set while the camera should return to continuous autofocus after a focus run. */
    public Object continuousFocus;
}
