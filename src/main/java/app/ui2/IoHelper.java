package app.ui2;

import callback.Callback;

import errors.CommandException;

import android.util.Log;

import app.model5.Counter;
import com.dorlevan.configuration.infrastructure.messaging.proto.VersionedValue2;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * Log output of the root checks; logLevel 0 silences it. Also buffers a source for the HTTP bridge interceptor,
 * and maps a module's SDK entries for the module mapper (toDomain).
 */
public final class IoHelper {
    private static final String TAG = "RootCheck";
    public static int logLevel = 5;

    public IoHelper() {
    }

    public static void log(String message) {
        if (logLevel > 0) Log.e(TAG, message);
    }

    public static void logMessage(String message) {
        if (logLevel > 1) Log.w(TAG, message);
    }

    public static void logValue(String message) {
        if (logLevel > 2) Log.i(TAG, message);
    }

    public static void trace(String message) {
        if (logLevel > 3) Log.v(TAG, message);
    }

    public static BufferedSource wrapSink(Source source) {
        return Okio.buffer(source);
    }

    /** An SDK entry of a module: its name and version. */
    public Counter toDomain(VersionedValue2 proto) {
        return new Counter(proto.getValue(), proto.getVersion());
    }

    /** CommandDispatcher's built-in command 140, answering on the output: its body is not in the first commit, so it fails as a command code with no command does (CommandException with the code). */
    public static void handleCommand(Callback output) throws CommandException {
        throw new CommandException("140");
    }
}
