package params;

import app.result5.ResultStatus;

/** Where a scan session delivers how its scan ended. */
public interface ScanParams {
    void onResult(ResultStatus status);

    /** The scan could not go on (the SDK's licence refused, or another unrecoverable error). */
    void onFailure(Throwable throwable);
}
