package scheduling;

import app.misavio.session.ScanSession;

/** Resumes scanning for the document's second side once the overlay has shown the turn. */
public final class ScanTask implements Runnable {
    public final ScanSession session;
    public final int kind;

    public ScanTask(ScanSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.resumeScanning();
    }
}
