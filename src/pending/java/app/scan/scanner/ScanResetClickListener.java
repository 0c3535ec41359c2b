package app.scan.scanner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.ui.styles.HelpTooltip;

public final class ScanResetClickListener implements View.OnClickListener
{

    public final MisaVioOverlayController controller;

    public ScanResetClickListener(@NonNull MisaVioOverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view)
    {
        HelpScreens helpScreens = controller.helpScreens;
        // With help screens disabled, a click only changes accessibility importance below.
        if (helpScreens.enabled) {
            // show the help pages again, starting from the first one
            helpScreens.container.setVisibility(View.VISIBLE);
            ViewPager viewPager = helpScreens.viewPager;
            // false jumps straight to page 0 without the scroll animation.
            viewPager.setCurrentItem(0, false);
            HelpScreensListener listener = helpScreens.listener;
            if (listener != null) {
                listener.callback.onReset();
                // The owner must be a HelpScreens, or this cast throws ClassCastException.
                HelpScreens owner = (HelpScreens) listener.owner;
                if (owner.enabled) {
                    owner.tooltip.hide();
                    HelpTooltip tooltip = owner.tooltip;
                    // Hiding alone leaves any pending show queued; removing it keeps the tooltip
                    // from reappearing.
                    tooltip.handler.removeCallbacks(tooltip.showRunnable);
                }
            }
        }
        // Runs whether or not help screens were shown.
        controller.setAccessibilityImportance(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
