/*
 * Keeps the onboarding buttons and the page indicator in step with the pager. On each selected
 * page, it shows skip and next on the first page, back and done on the last, and back and next in
 * between. It then marks the page active in the indicator, redraws the indicator, and sends a
 * focus event on the page layout for accessibility.
 */
package app.scan.scanner;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import net.dorlevan.smart.R;

import onboarding.OnboardingPagerAdapter;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final OnboardingView presenter;
    public final Button skipButton;
    public final Button nextButton;
    public final Button backButton;
    public final Button doneButton;
    public final OnboardingPagerAdapter adapter;
    public final View rootView;

    public PageChangeListener(
            OnboardingView presenter,
            Button skipButton,
            Button nextButton,
            Button backButton,
            Button doneButton,
            OnboardingPagerAdapter pageAdapter,
            View rootView
    ) {
        super();
        this.presenter = presenter;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.adapter = pageAdapter;
        this.rootView = rootView;
    }

    @Override
    public final void onPageSelected(int position) {
        Button skip=skipButton, next=nextButton, back=backButton, done=doneButton;
        // Position 0 is checked first, so with a single page (lastIndex 0) the first-page layout
        // wins and done never appears.
        if (position == 0) {
            skip.setVisibility(View.VISIBLE);
            next.setVisibility(View.VISIBLE);
            back.setVisibility(View.GONE);
            done.setVisibility(View.GONE);
        } else {
            // With 4 pages, lastIndex is 3: positions 1 and 2 show back and next, and position 3
            // shows back and done.
            int lastIndex = adapter.pageCount-1;
            skip.setVisibility(View.GONE);
            if (position == lastIndex) {
                next.setVisibility(View.GONE);
                back.setVisibility(View.VISIBLE);
                done.setVisibility(View.VISIBLE);
            } else {
                next.setVisibility(View.VISIBLE);
                done.setVisibility(View.GONE);
                back.setVisibility(View.VISIBLE);
            }
        }
        OnboardingView presenter = this.presenter;
        presenter.pageIndicator.setActivePage(position);
        // invalidate forces a redraw so the newly active page appears in the indicator.
        presenter.pageIndicator.invalidate();

        // Move accessibility focus to the page content
        View onboardingLayout;
        // The focus event is sent only when the layout exists and does not already have focus, so
        // an already focused layout is not announced again.
        if (rootView.findViewById(R.id.onboardingLinearLayout) != null && !(onboardingLayout =rootView.findViewById(R.id.onboardingLinearLayout)).hasFocus()) {
            onboardingLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
