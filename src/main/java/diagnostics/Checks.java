package diagnostics;

import android.util.Log;

/** Logs a camera message under the class name of its source; each "{}" takes the next argument. */
public final class Checks {
    private Checks() {
    }

    public static void info(Object source, String format, Object... args) {
        Log.i(tag(source), format(format, args));
    }

    public static void warn(Object source, String format, Object... args) {
        Log.w(tag(source), format(format, args));
    }

    public static void error(Object source, String format, Object... args) {
        Log.e(tag(source), format(format, args));
    }

    /** The same messages under the names the camera session classes log them by. */
    public static void logWarning(Object source, String message) {
        warn(source, message);
    }

    public static void logError(Object source, String message) {
        error(source, message);
    }

    public static void logFailure(Object source, String message) {
        error(source, message);
    }

    public static void logMessage(String message) {
        info(null, message);
    }

    /** Logs the source's current state (its string form). */
    public static void logState(Object source) {
        info(source, "{}", source);
    }

    static String tag(Object source) {
        return source == null ? "Checks" : source.getClass().getSimpleName();
    }

    static String format(String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int arg = 0;
        int at;
        while ((at = format.indexOf("{}", from)) >= 0) {
            out.append(format, from, at).append(arg < args.length ? String.valueOf(args[arg++]) : "{}");
            from = at + 2;
        }
        return out.append(format.substring(from)).toString();
    }
}
