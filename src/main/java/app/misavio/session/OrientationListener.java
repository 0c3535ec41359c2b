package app.misavio.session;

/** Whether the recognizer view may follow the device's orientation: not while in multi-window mode. */
public final class OrientationListener {
    public final ScanSession session;
    public final boolean isInMultiWindowMode;

    public OrientationListener(ScanSession session, boolean isInMultiWindowMode) {
        this.session = session;
        this.isInMultiWindowMode = isInMultiWindowMode;
    }

    public boolean isOrientationAllowed(int orientation) {
        return !isInMultiWindowMode;
    }
}
