/*
 * Waits on the main looper for the ConfigurationEngine status to stop being -1, reposting itself
 * with a longer delay each time. When the status is ready, it stores the value and clears the
 * checker's started flag.
 */
package app.rootcheck;

import android.os.Handler;
import android.os.Looper;

import app.config4.ConfigurationEngine;

public final class RetryTask implements Runnable {

    public final ApkIntegrityChecker checker;
    public final String value;
    public final int delayMillis;
    public final int remainingAttempts;

    @Override
    public final void run() {
        ConfigurationEngine engine = ConfigurationEngine.getInstance();
        int status = engine.getStatus();
        String value = this.value;
        ApkIntegrityChecker checker = this.checker;
        if (status == -1) {
            // Not ready yet: retry later with a 30% longer delay.
            double previousDelay = this.delayMillis;
            // The delay grows by 30% and is truncated to an int, so 1000 becomes 1300 and then
            // 1690.
            int nextDelay = (int) (0.3 * previousDelay + previousDelay);
            int attemptsLeft = this.remainingAttempts - 1;
            // A task created with N attempts runs at most N times in total. Once the count reaches
            // zero the chain stops, and started is left unchanged.
            if (attemptsLeft > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(checker, value, nextDelay, attemptsLeft), nextDelay);
            }
        } else {
            engine.storeValueIfInRange(String.valueOf(150), value, false, false);
            // Clearing started happens only on this branch, after the value has been stored.
            checker.started = false;
        }
    }

    public RetryTask(ApkIntegrityChecker checker, String value, int delayMillis, int remainingAttempts) {
        this.checker = checker;
        this.value = value;
        this.delayMillis = delayMillis;
        this.remainingAttempts = remainingAttempts;
    }
}
