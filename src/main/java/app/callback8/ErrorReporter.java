/*
 * Declares a reporting callback with four abstract methods for events, errors, tagged messages and
 * warnings. Every default method passes its arguments unchanged to onError or onEvent, so an
 * implementer writes only the four and each alias behaves exactly like its target.
 */
package app.callback8;

import java.util.concurrent.ConcurrentMap;

public interface ErrorReporter {
    void onEvent(LogCategory category, String message, ConcurrentMap<String, String> payload);
    void onError(Throwable throwable, LogLevel2 level);
    void onMessage(String tag, String message);
    void onWarning(String message);

    // Other names callers use for onError and onEvent
    default void log(Throwable throwable, LogLevel2 level) {
        onError(throwable, level);
    }

    default void report(Throwable throwable, LogLevel2 level) {
        onError(throwable, level);
    }

    default void logError(Throwable throwable, LogLevel2 level) {
        onError(throwable, level);
    }

    /**
     * This log overload takes event arguments, and Java selects it over the error overload by
     * parameter types.
     */
    default void log(LogCategory category, String message, ConcurrentMap<String, String> payload) {
        onEvent(category, message, payload);
    }

    default void onAction(LogCategory category, String message, ConcurrentMap<String, String> payload) {
        onEvent(category, message, payload);
    }
}
