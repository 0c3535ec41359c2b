package app.misavio.session;

/** Waits, for the scan session, for the high resolution frame it asked the recognizer view for. */
public final class HighResCallback {
    public final ScanSession session;

    public HighResCallback(ScanSession session) {
        this.session = session;
    }
}
