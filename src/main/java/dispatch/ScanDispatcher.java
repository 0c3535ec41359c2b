package dispatch;

import app.misavio.session.ScanSession;

/** The scan session's detection callback, handed to the recognizer view with the session's other callbacks. */
public final class ScanDispatcher implements app.messaging.MessageHub {
    public final ScanSession session;

    public ScanDispatcher(ScanSession session) {
        this.session = session;
    }
}
