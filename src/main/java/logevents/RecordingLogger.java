package logevents;

import java.util.Queue;

import logging.Logger2;

/**
 * Stands in for a logger that has no delegate yet: each call is queued as a QueuedEvent, to be
 * handed on once the delegate is there.
 */
public final class RecordingLogger implements Logger2 {
    public final Logger2 logger;
    public final Queue<QueuedEvent> eventQueue;

    public RecordingLogger(Logger2 logger, Queue<QueuedEvent> eventQueue) {
        this.logger = logger;
        this.eventQueue = eventQueue;
    }

    private void record(String level, String message, Object... arguments) {
        eventQueue.add(new QueuedEvent(logger, level, message, arguments));
    }

    @Override
    public String getName() {
        return logger.getName();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void info(String msg) {
        record("INFO", msg);
    }

    @Override
    public void debug(String msg) {
        record("DEBUG", msg);
    }

    @Override
    public void info(String format, Object... arguments) {
        record("INFO", format, arguments);
    }

    @Override
    public void error(String format, Object... arguments) {
        record("ERROR", format, arguments);
    }

    @Override
    public void close() {
    }

    @Override
    public void logWithTagAndValue(String tag, String msg, Object value) {
        record("INFO", msg, tag, value);
    }

    @Override
    public void logWithTag(String tag, String value) {
        record("INFO", value, tag);
    }

    @Override
    public void logValue(Object value, Boolean printOnNewLine) {
        record("INFO", String.valueOf(value), printOnNewLine);
    }
}
