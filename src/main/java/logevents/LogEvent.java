package logevents;

/** One logging call, kept to be handed to a logger later. */
public interface LogEvent {
    String getLevel();

    String getMessage();

    Object[] getArguments();

    String getLoggerName();
}
