package app.callback8;

import java.util.concurrent.ConcurrentMap;

public interface ErrorReporter {
    void onEvent(LogCategory category, String message, ConcurrentMap<String, String> payload);
    void onError(Throwable throwable, LogLevel2 level);
    void onMessage(String tag, String message);
    void onWarning(String message);
}
