package app.timer;

/**
 * Told when a {@link PollTimer} runs out (ConfigurationEngine's session timeout).
 */
public interface TimerListener {
    void onTick();
}
