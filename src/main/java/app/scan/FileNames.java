package app.scan;

/** The names of the files a scan session keeps its saved state in. */
public final class FileNames {

    private FileNames() {
    }

    /** The file name of a session's state: the prefix, then the session id. */
    public static String resolve(String prefix, String sessionId) {
        return prefix + sessionId;
    }
}
