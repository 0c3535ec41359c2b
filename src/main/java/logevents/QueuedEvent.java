package logevents;

import logging.Logger2;

/** A logging call a RecordingLogger queued while its logger had no delegate yet. */
public final class QueuedEvent implements LogEvent {
    public final Logger2 logger;
    public final String level;
    public final String message;
    public final Object[] arguments;
    public final long timeStamp = System.currentTimeMillis();

    public QueuedEvent(Logger2 logger, String level, String message, Object[] arguments) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.arguments = arguments;
    }

    @Override
    public String getLevel() {
        return level;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Object[] getArguments() {
        return arguments;
    }

    @Override
    public String getLoggerName() {
        return logger.getName();
    }
}
