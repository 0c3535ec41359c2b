package touch;

import android.view.MotionEvent;
import android.view.View;

import app.push2.Tooltip;
import app.scan.scanner.OnboardingView;

/**
 * Watches touches over the scan overlay: a touch hides the help tooltip, which shows again once the
 * onboarding's auto-hide delay has passed without one. The touch itself is left to the views below.
 */
public final class OnboardingTouchListener implements View.OnTouchListener {
    public final OnboardingView onboarding;

    public OnboardingTouchListener(OnboardingView onboarding) {
        this.onboarding = onboarding;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Tooltip tooltip = onboarding.tooltip;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && tooltip != null) {
            tooltip.hide();
            tooltip.handler.removeCallbacks(tooltip.showRunnable);
            if (onboarding.timer != null) {
                tooltip.handler.postDelayed(tooltip.showRunnable, onboarding.timer.delayMillis);
            }
        }
        return false;
    }
}
