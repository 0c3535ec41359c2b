package app.misavio.session;

/** Resumes scanning the first side once the restart delay is over. */
public final class RestartTask implements Runnable {
    public final ScanSession session;
    public final int kind;

    public RestartTask(ScanSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.resumeScanning();
    }
}
