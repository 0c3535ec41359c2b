/*
 * Moves the onboarding pager forward one page with a smooth scroll, wrapping from the last page
 * back to the first.
 */
package app.scan.scanner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import onboarding.OnboardingPagerAdapter;

import pager.BasePagerAdapter;

public final class NextClickListener implements View.OnClickListener {
    public final OnboardingView presenter;
    public final BasePagerAdapter pager;

    public NextClickListener(OnboardingView presenter, OnboardingPagerAdapter pager) {
        this.presenter = presenter;
        this.pager = pager;
    }

    @Override
    public final void onClick(View view) {
        ViewPager viewPager = presenter.pager;
        // The index wraps around: with 3 pages, (2 + 1) % 3 takes page 2 to page 0. A pageCount of
        // 0 would throw ArithmeticException.
        int currentItem = (viewPager.getCurrentItem() + 1) % ((OnboardingPagerAdapter) this.pager).pageCount;
        viewPager.setCurrentItem(currentItem, true);
    }
}
