/*
 * Moves the onboarding pager back one page with a smooth scroll.
 */
package app.scan.scanner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PreviousClickListener implements View.OnClickListener {
    public final OnboardingView presenter;

    public PreviousClickListener(OnboardingView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        ViewPager viewPager = presenter.pager;
        // The index is clamped at 0, so back on the first page stays there instead of wrapping the
        // way next does; from page 2 it goes to page 1.
        int max = Math.max(0, viewPager.getCurrentItem() - 1);
        viewPager.setCurrentItem(max, true);
    }
}
