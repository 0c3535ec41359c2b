package app.misavio.session;

/** The scan session's message callback, handed to the recognizer view with the session's other callbacks. */
public final class ClickAction {
    public final ScanSession session;

    public ClickAction(ScanSession session) {
        this.session = session;
    }
}
