package callback;

import app.misavio.session.ScanSession;

/** The scan session's recognition callback, handed to the recognizer view with the session's other callbacks. */
public final class ScanCallback implements app.scan.Router {
    public final ScanSession session;

    public ScanCallback(ScanSession session) {
        this.session = session;
    }
}
