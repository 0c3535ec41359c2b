package app.responses;

import app.callback8.ErrorReporter;
import app.callback8.LogCategory;
import app.callback8.LogLevel2;
import app.events.EventLevel;
import app.reporting.EventReporter;
import app.tracking.Tracking;

import java.util.concurrent.ConcurrentMap;

/**
 * The tracking plug-in's log listener (TrackingLifecycleCallbacks registers it with the log router): the
 * app's logged events, messages, warnings and errors go on as events to the installed event reporter
 * (Tracking.sink); with none installed they are dropped.
 */
public final class ResponseHandler implements ErrorReporter {

    private static void report(String message, ConcurrentMap<String, String> payload) {
        Object sink = Tracking.sink;
        if (sink != null) {
            ((EventReporter) sink).report(message == null ? "" : message, payload, EventLevel.STANDARD);
        }
    }

    @Override
    public void onEvent(LogCategory category, String message, ConcurrentMap<String, String> payload) {
        report(message, payload);
    }

    @Override
    public void onError(Throwable throwable, LogLevel2 level) {
        report(String.valueOf(throwable), null);
    }

    @Override
    public void onMessage(String tag, String message) {
        report(message, null);
    }

    @Override
    public void onWarning(String message) {
        report(message, null);
    }
}
