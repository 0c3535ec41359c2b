/*
 * On click, and only when help is enabled, reopens the onboarding help pages, tells the onboarding
 * listener's target that onboarding is shown, and suppresses the owning view's tooltip. Whatever
 * the help state, it then marks the controller's views as not important for accessibility.
 */
package app.scan.scanner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.push2.Tooltip;

public final class ScanResetClickListener implements View.OnClickListener
{

    public final MisaVioOverlayController controller;

    public ScanResetClickListener(@NonNull MisaVioOverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view)
    {
        OnboardingView helpScreens = controller.onboardingHelper;
        if (helpScreens.helpEnabled) {
            // show the help pages again, starting from the first one
            helpScreens.onboardingContainer.setVisibility(View.VISIBLE);
            ViewPager viewPager = helpScreens.pager;
            // Passing false skips the smooth scroll, so the pager jumps straight to page 0.
            viewPager.setCurrentItem(0, false);
            OnboardingListener listener = helpScreens.onboardingListener;
            if (listener != null) {
                listener.target.onOnboardingShown();
                // The owner must be an OnboardingView, or this cast throws ClassCastException.
                OnboardingView owner = (OnboardingView) listener.onboarding;
                if (owner.helpEnabled) {
                    // Hiding alone is not enough: removing showRunnable from the handler also
                    // stops a delayed show from bringing the tooltip back over the help pages.
                    owner.tooltip.hide();
                    Tooltip tooltip = owner.tooltip;
                    tooltip.handler.removeCallbacks(tooltip.showRunnable);
                }
            }
        }
        controller.setAccessibilityImportance(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
