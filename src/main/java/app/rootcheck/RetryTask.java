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
        ConfigurationEngine instance2 = ConfigurationEngine.getInstance();
        int status = instance2.getStatus();
        String value = this.value;
        ApkIntegrityChecker checker = this.checker;
        if (status == -1) {
            // Not ready yet: retry later with a 30% longer delay.
            double previousDelay = this.delayMillis;
            int i = (int) (0.3 * previousDelay + previousDelay);
            int i2 = this.remainingAttempts - 1;
            if (i2 > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(checker, value, i, i2), i);
            }
        } else {
            instance2.storeValueIfInRange(String.valueOf(150), value, false, false);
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
