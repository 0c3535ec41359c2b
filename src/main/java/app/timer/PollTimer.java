package app.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts {@code ticks} periods of {@code periodMillis} on the main thread and then tells its
 * listener once. {@link #stop()} cancels the count; {@link #start()} begins it anew.
 */
public final class PollTimer {
    public final int ticks;
    public final int periodMillis;
    public TimerListener listener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int elapsed;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            elapsed++;
            if (elapsed >= ticks) {
                running = false;
                TimerListener target = listener;
                if (target != null) {
                    target.onTick();
                }
                return;
            }
            handler.postDelayed(this, periodMillis);
        }
    };

    public PollTimer(int ticks, int periodMillis) {
        this.ticks = ticks;
        this.periodMillis = periodMillis;
    }

    public synchronized void start() {
        stop();
        elapsed = 0;
        running = true;
        handler.postDelayed(tick, periodMillis);
    }

    public synchronized void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    // The name the update client stops the engine's timer by
    public void cancel() {
        stop();
    }
}
