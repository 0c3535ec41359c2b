package app.misavio.session;

import app.result5.ResultStatus;

/** Delivers how the scan ended once the overlay has had its time to show it. */
public final class DelayedResult implements Runnable {
    public final ScanSession session;
    public final ResultStatus status;

    public DelayedResult(ScanSession session, ResultStatus status) {
        this.session = session;
        this.status = status;
    }

    @Override
    public void run() {
        session.params.onResult(status);
    }
}
