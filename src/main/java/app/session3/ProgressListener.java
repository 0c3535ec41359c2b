package app.session3;

/**
 * reset clears the progress that setProgress reports.
 */
public interface ProgressListener {
    void reset();

    void setProgress(int progress);
}
