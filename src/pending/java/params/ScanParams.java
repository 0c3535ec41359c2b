package params;

import app.result5.ResultStatus;

/** Where a scan session delivers how its scan ended. */
public interface ScanParams {
    void onResult(ResultStatus status);
}
