package app.orientation;

/** The orientation a document is scanned in, as the quad outline and its handler follow it. */
public enum ScanMode {
    PORTRAIT(false),
    LANDSCAPE_RIGHT(true),
    PORTRAIT_UPSIDE(false),
    LANDSCAPE_LEFT(true),
    UNKNOWN(false);

    public final boolean isLandscape;

    ScanMode(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }
}
