package app.database;

import app.callback8.ErrorReporter;
import app.callback8.LogCategory;
import app.callback8.LogLevel2;

import java.util.concurrent.ConcurrentMap;

/** The event log ServiceLocator's media-player slot hands out: an ErrorReporter, called with the message first. */
public interface EventLogger extends ErrorReporter {

    default void log(String message, ConcurrentMap<String, String> payload, LogCategory category) {
        onEvent(category, message, payload);
    }

    default void logException(Throwable throwable, LogLevel2 level) {
        onError(throwable, level);
    }
}
