package app.orientation;

/** Told when the device turns to another orientation (the recognizer view's orientation listeners). */
public interface OrientationChangeListener {
    void onOrientationChanged(ScanMode orientation);
}
