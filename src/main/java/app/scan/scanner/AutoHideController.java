/*
 * Resumes scanning and reschedules the help tooltip once an onboarding step ends. The constructor
 * registers this object as the view's timer so the onboarding listeners and the introduction
 * dialog can call resetTimer later. The view passed in must be an OnboardingView, or the cast in
 * the constructor fails.
 */
package app.scan.scanner;

import android.os.Handler;

import app.misavio.session.ScanSession;
import app.push2.Tooltip;

import java.util.concurrent.atomic.AtomicBoolean;

import onboarding.OnboardingScreen;

public final class AutoHideController {
    public final AtomicBoolean posted = new AtomicBoolean(false);
    public final ScanSession lifecycle;
    public final OnboardingScreen view;
    public final long delayMillis;

    public AutoHideController(ScanSession lifecycle, OnboardingScreen view, long delayMillis) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.delayMillis = delayMillis;
        ((OnboardingView) view).timer = this;
    }

    /**
     * Scanning resumes in every case, but the tooltip is rescheduled only when the view has help
     * enabled.
     */
    public final void resetTimer() {
        this.lifecycle.resumeScanning();
        OnboardingView onboardingView = (OnboardingView) this.view;
        if (onboardingView.helpEnabled) {
            Tooltip tooltip = onboardingView.tooltip;
            Handler handler = tooltip.handler;
            Runnable runnable = tooltip.showRunnable;
            // The pending show task is removed before posting again, so only one is ever queued;
            // without this, each reset would add another tooltip display after delayMillis.
            handler.removeCallbacks(runnable);
            tooltip.handler.postDelayed(runnable, this.delayMillis);
        }
    }
}
