package app.bridge2;

/** A callback that is told when no activity is there to run it on (ActivityRunnable). */
public interface FallbackHandler {
    void onActivityUnavailable();
}
