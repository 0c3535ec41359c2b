package app.photo;

/**
 * onProgress carries numeric codes such as 101 and 103.
 */
public interface ProgressSink {
    void onFinished();

    void onProgress(int code);
}
