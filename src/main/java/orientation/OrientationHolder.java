package orientation;

import app.orientation.ScanMode;

/** The orientation the quad outline is currently drawn for; its handler updates it as the device turns. */
public final class OrientationHolder {
    public ScanMode current;

    public OrientationHolder(ScanMode current) {
        this.current = current;
    }
}
