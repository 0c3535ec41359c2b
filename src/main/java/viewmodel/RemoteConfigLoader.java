package viewmodel;

/**
 * The app's remote-configuration helper; its callers use it here for hidden texts: those are passed
 * through unchanged (no decoder is written) and the seeds are non-zero, since callers divide by them.
 * Stand-in: its fetch of the remote configuration (SubmitTask runs it behind a progress dialog) reaches
 * no server here, so it loads nothing.
 */
public class RemoteConfigLoader {

    public static String decode(int key, String text) {
        return text;
    }

    public static String decodeXor(int key, int shift, String text) {
        return text;
    }

    public static String decodeShifted(int shift, String text) {
        return text;
    }

    public static String handle(String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static int randomSeed() {
        return 1;
    }

    /** Fetches the remote configuration; no remote-configuration service is served here, so nothing is fetched. */
    public void scheduleWork() {
    }
}
