package app.scan.callback;

/** Told by the scan session how a scan ended, and of an error it hit on the way. */
public interface ErrorWithCause {
    void onScanFinished(ResultStatus state);

    void onScanError(Throwable throwable);
}
