package app.result3;

import result.ResultCallback;

/** Receives the result code of a share: 0 shared, 1-4 failures, 101 permission denied. */
public interface ShareCallback extends ResultCallback {
    void onResult(int code);
}
